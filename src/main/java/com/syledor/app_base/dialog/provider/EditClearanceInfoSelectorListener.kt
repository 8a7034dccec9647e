/*
 * Forwards the name and id strings that EditClearanceInfoDialog passes to ok, in that order, to
 * one callback; cancel calls nothing.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.EditClearanceInfoDialog

class EditClearanceInfoSelectorListener(private val editClearanceInfo: (String, String) -> Unit) :
    EditClearanceInfoDialog.SelectorListener {
    override fun ok(name: String, id: String) {
        editClearanceInfo.invoke(name, id)
    }

    override fun cancel() {
    }
}
