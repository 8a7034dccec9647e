/*
 * Places the credit bid after the user confirms the buy tip dialog for an unusually high price. It
 * mirrors the credit branch of AdjustPriceSelectorListener.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.app_base.utils.UmengUtils

class BuyTipCreditBidAction(
    private val fragment: YaHooOrderFragment,
    private val bean: YahooOrderBean,
    private val price: Long,
) : () -> Unit {

    override fun invoke() {
        fragment.showLoading()

        val map = java.util.HashMap<String, String>()
        map["button_name"] = "去出价"
        map["order_bid_name"] = "信用"
        UmengUtils.uploadTag(
            fragment.activity!!,
            "exceeded_button_click",
            map
        )

        // On success the fragment's data is reloaded; on failure the message is shown. Either way
        // the loading shown above is hidden.
        fragment.userModel?.adjustBidCreditOrder(
            bean.body?.auction_order_id.toString(),
            price.toString(),
            CreditBidSuccessAction(fragment),
            CreditBidFailureAction(fragment)
        )
    }
}
