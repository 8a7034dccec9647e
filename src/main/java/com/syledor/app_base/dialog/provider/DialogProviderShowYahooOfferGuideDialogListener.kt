/*
 * Forwards the ok callback of YahooOfferGuideDialog to the selectClick lambda; ok is the only
 * override here.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.YahooOfferGuideDialog

class DialogProviderShowYahooOfferGuideDialogListener(val selectClick: () -> Unit) :
    YahooOfferGuideDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }
}
