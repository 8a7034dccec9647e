/*
 * Holds six mutable string fields, each empty by default, with data-class value equality.
 */
package com.syledor.app_base.http.bean.me.order

data class OrderHeaderBean(
    var show_radio: String = "",
    var show_time: String = "",
    var status: String = "",
    var status_name: String = "",
    var status_name_font_color: String = "",
    var detail_service: String = ""
)
