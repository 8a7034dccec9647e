/*
 * Forwards only BuyTipDialog's ok press to the given no-argument callback; cancel calls nothing.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.BuyTipDialog

class BuyTipDialogSelectorListener(private val selectClick: () -> Unit): BuyTipDialog.SelectorListener {
    override fun ok() {
        selectClick.invoke()
    }

    override fun cancel() {

    }
}
