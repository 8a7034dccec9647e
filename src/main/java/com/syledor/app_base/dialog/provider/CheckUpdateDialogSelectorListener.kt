/*
 * Invokes the given no-argument callback only when TipDialog reports ok; cancel calls nothing.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class CheckUpdateDialogSelectorListener(private val selectClick: () -> Unit) :
    TipDialog.SelectorListener {

    override fun ok() {
        selectClick.invoke()
    }

    override fun cancel() {

    }
}
