package com.syledor.app_base.http.bean.me.service

/**
 * 服务项目列表，item
 */
data class ServiceItemBean(
    var id: String = "",
    var is_id_for_detail: String = "",
    var body: ServiceItemBodyBean? = null,
    var footer: ServiceItemFooterBean? = null
)
