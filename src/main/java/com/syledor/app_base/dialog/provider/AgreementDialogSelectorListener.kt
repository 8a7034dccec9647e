/*
 * Maps TipDialog's two buttons onto one callback: ok passes true and cancel passes false.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class AgreementDialogSelectorListener(private val selectClick: (Boolean) -> Unit) :
    TipDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
