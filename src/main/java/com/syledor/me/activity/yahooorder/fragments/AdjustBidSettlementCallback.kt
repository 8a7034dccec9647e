/*
 * Hides loading and reloads page 1 after a bid-adjustment settlement, ignoring the response (even
 * null) and leaving fragment.page untouched.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooStateBean

internal class AdjustBidSettlementCallback(private val fragment: YaHooOrderFragment) :
    Function1<YahooStateBean?, Unit> {
    override fun invoke(yahooStateBean: YahooStateBean?) {
        fragment.hiddenLoading()
        fragment.loadData(1)
    }

}
