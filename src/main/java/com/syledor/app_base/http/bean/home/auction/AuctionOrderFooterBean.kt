/*
 * Holds an optional refund amount and an optional list of buttons, both null.
 */
package com.syledor.app_base.http.bean.home.auction

data class AuctionOrderFooterBean(
    var refund_amount: AuctionOrderRefundAmountBean? = null,
    var buttons: ArrayList<AuctionOrderFooterButtonInfoBean>? = null
)
