/*
 * Maps the two TipDialog callbacks onto one Boolean lambda: ok passes true to selectClick, and
 * cancel passes false.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class DialogProviderShowPackageSettlementDialogListener(val selectClick: (select: Boolean) -> Unit) :
    TipDialog.SelectorListener {

    override fun ok() {
        selectClick(true)
    }

    override fun cancel() {
        selectClick(false)
    }

}
