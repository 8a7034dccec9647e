/*
 * Handles a bid-now success: it always hides loading, then on a true status resets to page 1 and
 * reloads.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooStateBean

internal class BidNowSuccessCallback(private val fragment: YaHooOrderFragment) :
    Function1<YahooStateBean?, Unit> {
    override fun invoke(bean: YahooStateBean?) {
        fragment.hiddenLoading()
        // A null bean throws here, after loading is already hidden.
        if (bean!!.status) {
            fragment.page = 1
            fragment.loadData(fragment.page)
        }
    }
}
