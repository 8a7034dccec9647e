/*
 * Combines ConfirmOrderDialog's ok and cancel into one callback, invoked with true for ok and
 * false for cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.ConfirmOrderDialog

class ConfirmOrderDialogSelectorListener(private val selectClick: (Boolean) -> Unit) :
    ConfirmOrderDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
