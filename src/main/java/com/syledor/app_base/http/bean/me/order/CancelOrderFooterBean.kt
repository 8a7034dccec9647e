/*
 * Footer data for a cancel-order record; every field is a string that defaults to empty.
 */
package com.syledor.app_base.http.bean.me.order

data class CancelOrderFooterBean(
    var refund_amount_rmb: String = "",
    var reason: String = "",
    var service_title: String = "",
    var service_id: String = "",
    var product_count: String = "",
)
