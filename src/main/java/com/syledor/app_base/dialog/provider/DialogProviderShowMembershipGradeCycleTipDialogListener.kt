/*
 * Routes the ok callback of MembershipGradeCycleTipDialog to the selectClick lambda given when the
 * listener is built.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.MembershipGradeCycleTipDialog

class DialogProviderShowMembershipGradeCycleTipDialogListener(val selectClick: () -> Unit) :
    MembershipGradeCycleTipDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }

}
