/*
 * Handles errors from bid adjustment requests: it shows the server message centred and hides the
 * fragment's loading indicator.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.utils.Toaster

internal class AdjustBidErrorCallback(private val fragment: YaHooOrderFragment) :
    Function2<Int, String, Unit> {
    override fun invoke(code: Int, msg: String) {
        Toaster.showCenter(msg)
        fragment.hiddenLoading()
    }

}
