/*
 * Wires both TipDialog callbacks to separate lambdas: ok calls selectClick and cancel calls
 * cancelClick.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class DialogProviderShowTipDialogWithCancelListener(val selectClick: () -> Unit, val cancelClick:()->Unit) :
    TipDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }

    override fun cancel() {
        cancelClick()
    }

}
