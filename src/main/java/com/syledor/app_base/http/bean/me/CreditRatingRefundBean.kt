/*
 * Holds a refund's trade_id, sum, status and update_time as strings.
 */
package com.syledor.app_base.http.bean.me

data class CreditRatingRefundBean(
    var trade_id: String = "",
    var sum: String = "",
    var status: String = "",
    var update_time: String = ""
)
