/*
 * Collapses TipDialog's ok and cancel into one callback, with the Boolean argument telling them
 * apart: true for ok, false for cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class CancelPackageDialogSelectorListener(private val selectClick: (Boolean) -> Unit) :
    TipDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
