/*
 * Reports the TipDialog decision through one callback, which gets true when ok fires and false
 * when cancel fires.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class DeleteAddressDialogSelectorListener(private val selectClick: (Boolean) -> Unit) :
    TipDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
