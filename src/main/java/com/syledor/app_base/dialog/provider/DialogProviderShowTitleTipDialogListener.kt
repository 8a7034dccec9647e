/*
 * Wires TitleTipDialog's ok to selectClick and its cancel to cancelClick, one lambda for each
 * callback.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.TitleTipDialog

class DialogProviderShowTitleTipDialogListener(val selectClick: () -> Unit,val cancelClick:()->Unit) :
    TitleTipDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }

    override fun cancel() {
        cancelClick()
    }

}
