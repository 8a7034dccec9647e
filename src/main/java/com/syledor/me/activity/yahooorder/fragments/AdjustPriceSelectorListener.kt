/*
 * Takes the price confirmed in the adjust-price dialog and sends it to one of three bid flows
 * chosen by state: 1 settles through Yahoo, 3 uses petty cash or falls back to Yahoo settlement,
 * and any other value places a credit bid. In each flow, an unusually high bid first opens
 * DialogProvider's buy tip dialog. That dialog gets an action object that sends the request once
 * the user confirms. All requests go through the fragment itself or its homeModel and userModel.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.dialog.provider.DialogProvider
import com.syledor.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.me.activity.order.dialog.AdjustPriceDialog
import com.syledor.app_base.utils.UmengUtils

class AdjustPriceSelectorListener(
    private val info: YahooOrderAdjustBidInfoBean,
    private val fragment: YaHooOrderFragment,
    private val orderBean: YahooOrderBean,
) : AdjustPriceDialog.SelectorListener {

    override fun ok(state: Long, price: Long) {
        // A bid above ten times the current Yahoo price needs confirmation first
        if (state == 1L) {
            // Example: a yahooPrice of 200 gives a threshold of 2000, so a price of 2500 opens the
            // tip dialog and 1500 settles at once. A yahooPrice of 100 or less never shows the
            // tip.
            if (info.yahooPrice > 100 && info.yahooPrice.toDouble() * 10 < price) {
                DialogProvider.instance.showBuyTipDialog(
                    fragment.activity!!,
                    AdjustBidYahooAction(
                        fragment,
                        orderBean,
                        price
                    )
                )
            } else {
                // Because toString follows a safe call, a missing body sends the text "null" as
                // the order id.
                fragment.yaHooAdjustBidYahooSettlement(
                    "adjustBidYahoo",
                    orderBean.body?.auction_order_id.toString(),
                    price.toString()
                )
            }
        } else if (state == 3L) {
            // Uses the same threshold as state 1, but this confirmation action also receives the
            // info bean along with the price.
            if (info.yahooPrice > 100 && info.yahooPrice.toDouble() * 10 < price) {
                DialogProvider.instance.showBuyTipDialog(
                    fragment.activity!!,
                    AdjustBidCheckAction(
                        price,
                        info,
                        fragment,
                        orderBean
                    )
                )
            } else {
                // Example: a price of 3000 against a uaerLastPrice of 2000 gives a raise of 1000.
                // A petty_cash of 800 falls short and goes to settlement with the extra true flag,
                // while 1200 takes the petty cash request.
                val raise = (price - info.uaerLastPrice)
                // Settle through Yahoo when the petty cash does not cover the raise
                if (info.petty_cash < raise) {
                    fragment.yaHooAdjustBidYahooSettlement(
                        "adjustBidYahoo",
                        orderBean.body?.auction_order_id.toString(),
                        price.toString(),
                        true
                    )
                } else {
                    // Logs the bid button click to Umeng before the request, tagged with a
                    // bid-type label that differs from the credit path's label.
                    val map = java.util.HashMap<String, String>()
                    map["button_name"] = "去出价"
                    map["order_bid_name"] = "预授权"
                    UmengUtils.uploadTag(
                        fragment.activity!!,
                        "exceeded_button_click",
                        map
                    )

                    fragment.homeModel?.adjustBidPettyCashOrder(
                        orderBean.body?.auction_order_id.toString(),
                        price.toString(),
                        AdjustBidPettyCashCallback(fragment)
                    )
                }
            }
        } else {
            // Any state other than 1 or 3 lands here, so unrecognised states are handled as credit
            // bids.
            if (info.yahooPrice > 100 && info.yahooPrice.toDouble() * 10 < price) {
                DialogProvider.instance.showBuyTipDialog(
                    fragment.activity!!,
                    BuyTipCreditBidAction(
                        fragment,
                        orderBean,
                        price
                    )
                )
            } else {
                // The loading shown here is hidden by CreditBidSuccessAction or
                // CreditBidFailureAction when the model invokes one of them.
                fragment.showLoading()

                val map = java.util.HashMap<String, String>()
                map["button_name"] = "去出价"
                map["order_bid_name"] = "信用"
                UmengUtils.uploadTag(
                    fragment.activity!!,
                    "exceeded_button_click",
                    map
                )

                fragment.userModel?.adjustBidCreditOrder(
                    orderBean.body?.auction_order_id.toString(),
                    price.toString(),
                    CreditBidSuccessAction(fragment),
                    CreditBidFailureAction(fragment)
                )
            }
        }
    }

    /**
     * Cancelling starts no request and no loading.
     */
    override fun cancel() {

    }
}
