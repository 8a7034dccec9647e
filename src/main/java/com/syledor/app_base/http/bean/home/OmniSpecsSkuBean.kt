package com.syledor.app_base.http.bean.home

/**
 * 规格商品实体类
 */
data class OmniSpecsSkuBean(
    var name: String = "",//属性名称
    var data: ArrayList<OmniSpecsSkuInfoBean> = ArrayList()
)
