/*
 * Asks userModel to confirm signing for the order, with ReceivedTipDialog as the follow-up; it
 * takes no yes/no answer.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean

class ConfirmSign(val fragment: OrderFragment, val bean: OrderBean) : () -> Unit {
    override fun invoke() {
        fragment.userModel?.confirmSign(bean.id, ReceivedTipDialog(fragment))
    }
}
