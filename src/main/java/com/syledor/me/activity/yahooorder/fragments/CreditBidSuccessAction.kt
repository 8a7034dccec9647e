/*
 * After a successful credit bid, hides loading and calls loadData(1); the result bean is ignored.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.me.YahooStateBean

class CreditBidSuccessAction(
    private val fragment: YaHooOrderFragment,
) : (YahooStateBean?) -> Unit {

    override fun invoke(bean: YahooStateBean?) {
        fragment.hiddenLoading()

        fragment.loadData(1)
    }
}
