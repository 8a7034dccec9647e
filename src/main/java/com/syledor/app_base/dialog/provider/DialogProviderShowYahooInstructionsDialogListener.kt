/*
 * Forwards the ok callback of YahooInstructionsDialog to okClick; cancel is an empty override and
 * triggers nothing.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.YahooInstructionsDialog

class DialogProviderShowYahooInstructionsDialogListener(val okClick: () -> Unit) :
    YahooInstructionsDialog.SelectorListener {

    override fun ok() {
        okClick()
    }

    override fun cancel() {
    }
}
