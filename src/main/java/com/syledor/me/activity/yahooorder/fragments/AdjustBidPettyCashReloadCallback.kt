/*
 * When a petty-cash adjustment response reports a true status, the fragment goes back to page 1
 * and reloads; a null or false response changes nothing.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.home.AdjustBidPettyCashOrderBean

internal class AdjustBidPettyCashReloadCallback(private val fragment: YaHooOrderFragment) :
    Function1<AdjustBidPettyCashOrderBean?, Unit> {
    override fun invoke(bean: AdjustBidPettyCashOrderBean?) {
        if (bean?.status == true) {
            fragment.page = 1
            fragment.loadData(fragment.page)
        }
    }

}
