/*
 * Forwards the ok callback of MercariRapidTipDialog to okClick; cancel is left empty, so
 * cancelling triggers nothing.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.MercariRapidTipDialog

class DialogProviderShowMercariRapidTipDialogListener(val okClick: () -> Unit) :
    MercariRapidTipDialog.SelectorListener {

    override fun ok() {
        okClick()
    }

    override fun cancel() {
    }
}
