/*
 * Handles errors from settlement requests: it shows the server message centred and hides the
 * fragment's loading indicator.
 */
package com.syledor.me.activity.yahooorder.fragments

import com.syledor.app_base.utils.Toaster

internal class SettlementErrorCallback(private val fragment: YaHooOrderFragment) : Function2<Int, String, Unit> {
    override fun invoke(code: Int, errorMess: String) {
        Toaster.showCenter(errorMess)
        fragment.hiddenLoading()
    }

}
