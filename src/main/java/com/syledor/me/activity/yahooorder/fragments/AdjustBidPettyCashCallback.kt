/*
 * After a successful petty-cash bid adjustment, resets the fragment to page 1 and reloads it; a
 * null bean or a false status does nothing.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.http.bean.home.AdjustBidPettyCashOrderBean

internal class AdjustBidPettyCashCallback(private val fragment: YaHooOrderFragment) :
    Function1<AdjustBidPettyCashOrderBean?, Unit> {
    override fun invoke(bean: AdjustBidPettyCashOrderBean?) {
        if (bean?.status == true) {
            fragment.page = 1
            fragment.loadData(fragment.page)
        }
    }

}
