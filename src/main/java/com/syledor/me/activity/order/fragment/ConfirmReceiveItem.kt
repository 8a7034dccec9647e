/*
 * On a confirmed answer, asks userModel to confirm receipt of the item, with ConfirmReceiveReload
 * as the follow-up that refreshes the list.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean

class ConfirmReceiveItem(val fragment: OrderFragment, val bean: OrderBean) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.userModel?.confirmItem(bean.id, ConfirmReceiveReload(fragment))
        }
    }
}
