/*
 * Header strings for a cancel-order record, each defaulting to empty.
 */
package com.syledor.app_base.http.bean.me.order

data class CancelOrderHeaderBean(
    var update_time: String = "",
    var status_text: String = "",
    var status_text_colour: String = ""
)
