/*
 * Turns CancellationTiDialog's ok and cancel into one Boolean callback, passing true for ok and
 * false for cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.CancellationTiDialog

class CancellationTiDialogSelectorListener(private val selectClick: (Boolean) -> Unit) :
    CancellationTiDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
