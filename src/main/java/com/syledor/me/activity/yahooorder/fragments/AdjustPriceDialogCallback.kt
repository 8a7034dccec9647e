/*
 * Opens the price adjustment dialog once bid info arrives, and hands its confirm button to an
 * AdjustPriceSelectorListener bound to the same fragment and order.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.syledor.app_base.http.bean.me.YahooOrderBean
import com.syledor.me.activity.order.dialog.AdjustPriceDialog

class AdjustPriceDialogCallback(
    private val fragment: YaHooOrderFragment,
    private val orderBean: YahooOrderBean,
) : (YahooOrderAdjustBidInfoBean?) -> Unit {

    /**
     * A null info bean is ignored, so no dialog appears. requireActivity throws if the fragment is
     * no longer attached to an activity.
     */
    override fun invoke(infoBean: YahooOrderAdjustBidInfoBean?) {
        infoBean?.let {
            it.bidPayType
            AdjustPriceDialog(fragment.requireActivity()).builder()!!
                .setData(it)!!
                .setEvent(
                    AdjustPriceSelectorListener(
                        infoBean,
                        fragment,
                        orderBean
                    )
                )!!
                .show()
        }
    }
}
