/*
 * Holds a service's confirmation details as strings, each empty when unset.
 */
package com.syledor.app_base.http.bean.me.service

data class ServiceConfirmInfoBean(
    var open_index: String = "",
    var close_notice: String = "",
    var price: String = "",
    var price_notice: String = "",
    var processing_time: String = ""
)
