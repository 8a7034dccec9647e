/*
 * Handles a failed request on the Yahoo auction commit screen by toasting the message and hiding
 * its loading; code is ignored.
 */
package com.syledor.lib_home.activity.settlement.rapid

import com.syledor.app_base.utils.Toaster

class YaHooInstructionsErrorCallback(private val activity: YaHooAuctionRapidCommitActivity) : (Int, String) -> Unit {

    override fun invoke(code: Int, msg: String) {
        activity.apply {
            Toaster.showCenter(msg)
            hiddenLoading()
        }
    }
}
