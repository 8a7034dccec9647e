/*
 * Deferred action that requests a bid-adjustment settlement for the order at the given price,
 * using the three-argument call without the extra flag.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooOrderBean

internal class AdjustBidYahooAction(
    private val fragment: YaHooOrderFragment,
    private val orderBean: YahooOrderBean,
    private val price: Long,
) : Function0<Unit> {
    override fun invoke() {
        // A null body or order id reaches the request as the text "null" through toString.
        fragment.yaHooAdjustBidYahooSettlement(
            "adjustBidYahoo",
            orderBean.body?.auction_order_id.toString(),
            price.toString()
        )
    }
}
