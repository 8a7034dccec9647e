package com.syledor.app_base.http.bean.me.package_settlement

/**
 * 额外添加服务的bean
 */
data class AdditionalServicesBean(
    var sign: String = "",
    var type: String = "",
    var title: String = "",
    var data: MutableList<AdditionalServicesDataBean> = mutableListOf()
)
