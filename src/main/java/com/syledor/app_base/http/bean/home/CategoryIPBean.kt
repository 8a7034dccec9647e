package com.syledor.app_base.http.bean.home

import java.util.ArrayList

/**
 * 首页的种类IPBean
 */
data class CategoryIPBean(
    var tag_id: String = "",
    var name: String = "",
    var check: Boolean = false,
    var ips: ArrayList<CategoryIpsBean> = arrayListOf()
)
