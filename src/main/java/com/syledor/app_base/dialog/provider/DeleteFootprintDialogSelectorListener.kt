/*
 * Folds TipDialog's ok and cancel into a single Boolean callback, with true meaning ok and false
 * meaning cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class DeleteFootprintDialogSelectorListener(private val selectClick: (Boolean) -> Unit) :
    TipDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
