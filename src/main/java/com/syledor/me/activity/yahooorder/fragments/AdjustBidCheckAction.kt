/*
 * Runs when a new bid price is confirmed for an order: it either requests a settlement through the
 * fragment or, after logging an analytics event, places a petty-cash bid adjustment whose success
 * reloads page 1.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.app_base.utils.UmengUtils

internal class AdjustBidCheckAction(
    private val price: Long,
    private val info: YahooOrderAdjustBidInfoBean,
    private val fragment: YaHooOrderFragment,
    private val orderBean: YahooOrderBean
) : Function0<Unit> {
    override fun invoke() {
        // Petty cash is used only when it covers the raise: a price of 5000 over a last price of
        // 3000 needs 2000, so 1500 of petty cash takes the settlement branch.
        if (info.petty_cash < price - info.uaerLastPrice) {
            fragment.yaHooAdjustBidYahooSettlement(
                "adjustBidYahoo",
                orderBean.body?.auction_order_id.toString(),
                price.toString(),
                true
            )
        } else {
//          埋点
            val mapXml: MutableMap<String, String> = HashMap<String, String>().apply {
                this["button_name"] = "去出价"
                this["order_bid_name"] = "预授权"
            }
            UmengUtils.uploadTag(fragment.activity!!, "exceeded_button_click", mapXml)
            fragment.homeModel?.adjustBidPettyCashOrder(
                orderBean.body?.auction_order_id.toString(),
                price.toString(),
                AdjustBidPettyCashCallback(fragment)
            )
        }
    }


}
