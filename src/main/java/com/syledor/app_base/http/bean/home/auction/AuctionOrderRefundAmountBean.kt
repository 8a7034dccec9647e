/*
 * Holds applied and finished refund amounts in rmb, as strings.
 */
package com.syledor.app_base.http.bean.home.auction

data class AuctionOrderRefundAmountBean(
    var applied_amount_rmb: String = "",
    var finished_amount_rmb: String = ""
)
