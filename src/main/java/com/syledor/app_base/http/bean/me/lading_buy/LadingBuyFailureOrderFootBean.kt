/*
 * Holds a failed order's goods count, request id, reason, refund text and Double refund_sum.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyFailureOrderFootBean(
    var goods_count: String = "",
    var request_id: String = "",
    var reason: String = "",
    var refund_text: String = "",
    var refund_sum: Double = 0.0
)
