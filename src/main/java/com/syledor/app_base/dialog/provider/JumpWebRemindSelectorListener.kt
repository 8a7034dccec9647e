/*
 * Splits JumpWebRemindDialog events between two callbacks: ok forwards its isRemind flag to the
 * first, and cancel runs the second, which takes no arguments.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.JumpWebRemindDialog

class JumpWebRemindSelectorListener(
    private val selectClick: (Boolean) -> Unit,
    private val cancelClick: () -> Unit
) :
    JumpWebRemindDialog.SelectorListener {

    override fun cancel() {
        cancelClick.invoke()
    }

    override fun ok(isRemind: Boolean) {
        selectClick.invoke(isRemind)
    }
}
