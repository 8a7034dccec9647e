/*
 * Adapts the MembershipGradeCustomerServiceTipDialog selector so that its ok callback runs the
 * selectClick lambda supplied at construction.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.MembershipGradeCustomerServiceTipDialog

class DialogProviderShowMembershipGradeCustomerServiceTipDialogListener(val selectClick: () -> Unit) :
    MembershipGradeCustomerServiceTipDialog.SelectorListener {

    override fun ok() {
        selectClick()
    }

}
