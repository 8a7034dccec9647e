/*
 * Adapts InvitationDialog to one Boolean callback, so the caller gets true from ok and false from
 * cancel.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.InvitationDialog

class InvitationSelectorListener(private val selectClick: (Boolean) -> Unit) :
    InvitationDialog.SelectorListener {
    override fun cancel() {
        selectClick.invoke(false)
    }

    override fun ok() {
        selectClick.invoke(true)
    }
}
