/*
 * On a confirmed answer, asks userModel to cancel this item, with CancelItemRemove as the
 * follow-up; a refusal does nothing.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean

class CancelItemConfirm(val fragment: OrderFragment, val bean: OrderBean) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.userModel?.cancel("item", bean.id, CancelItemRemove(fragment, bean))
        }
    }
}
