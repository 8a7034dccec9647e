/*
 * Hands the map received by PreferChooseDialog's ok straight to selectClick; cancel is empty, so
 * only confirmations reach the caller.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.preferchoose.PreferChooseDialog

class DialogProviderShowPreferChooseDialogListener(val selectClick: (map: Map<String, Any>) -> Unit) :
    PreferChooseDialog.SelectorListener {

    override fun cancel() {
    }

    override fun ok(map: Map<String, Any>) {
        selectClick(map)
    }
}
