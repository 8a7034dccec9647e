/*
 * Handles errors from the bid-now request: it shows the server message centred and clears the
 * loading state that BidNowYahooAction started.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.utils.Toaster

internal class BidNowErrorCallback(private val fragment: YaHooOrderFragment) :
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        Toaster.showCenter(msg)
        fragment.hiddenLoading()
    }
}
