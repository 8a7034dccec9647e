/*
 * Holds three mutable text fields, all empty by default, so it can be built with no arguments.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class CancelOrderDetailHeaderBean(
    var update_time: String = "",
    var status: String = "",
    var status_text: String = ""
)
