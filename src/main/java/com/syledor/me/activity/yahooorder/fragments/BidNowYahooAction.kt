/*
 * Deferred bid-now action: it shows loading, then asks the user model to bid on the order, and
 * either callback hides the loading again.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooOrderBean

internal class BidNowYahooAction(
    private val fragment: YaHooOrderFragment,
    private val orderBean: YahooOrderBean,
) : Function0<Unit> {
    override fun invoke() {
        fragment.showLoading()
        // If userModel is null, no request is sent and the loading indicator stays visible.
        fragment.userModel?.bidNowYahooOrder(
            orderBean.body?.auction_order_id.toString(),
            BidNowSuccessCallback(fragment),
            BidNowErrorCallback(fragment)
        )
    }
}
