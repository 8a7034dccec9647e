/*
 * Maps GoodDetailTipDialog's ok and cancel onto one callback, which receives true for ok and false
 * for cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.GoodDetailTipDialog

class GoodDetailTipSelectorListener(private val selectClick: (Boolean) -> Unit) :
    GoodDetailTipDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
