/*
 * Turns TipDialog's ok and cancel into one Boolean callback, so the caller branches on true for ok
 * and false for cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class CancelCreditTipDialogSelectorListener(private val selectClick: (Boolean) -> Unit) :
    TipDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
