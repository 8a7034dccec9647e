/*
 * Runs selectClick when TipDialog calls ok; cancel is an empty override, so it has no effect.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TipDialog

class DialogProviderShowTipDialogListener(val selectClick: () -> Unit) :
    TipDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }

    override fun cancel() {
    }
}
