/*
 * Forwards the ok callback of YahooTipDialog to the selectClick lambda, with no other handling.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.YahooTipDialog

class DialogProviderShowLogisticsCostDialogListener(val selectClick: () -> Unit) :
    YahooTipDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }
}
