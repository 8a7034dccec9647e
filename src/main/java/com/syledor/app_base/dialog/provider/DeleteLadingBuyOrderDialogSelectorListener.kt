/*
 * Runs the supplied no-argument callback when DeleteLadingBuyOrderDialog reports delete; the
 * cancel event invokes nothing.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.DeleteLadingBuyOrderDialog

class DeleteLadingBuyOrderDialogSelectorListener(private val deleteClick: () -> Unit) :
    DeleteLadingBuyOrderDialog.SelectorListener {

    override fun delete() {
        deleteClick.invoke()
    }

    override fun cancel() {
    }
}
