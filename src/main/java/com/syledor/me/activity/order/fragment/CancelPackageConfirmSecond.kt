/*
 * Same flow as the other package confirm: only a confirmed answer calls cancelPackage, with
 * CancelPackageRemoveSecond as the follow-up.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean

class CancelPackageConfirmSecond(val fragment: OrderFragment, val bean: OrderBean) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.userModel?.cancelPackage(bean.id, CancelPackageRemoveSecond(fragment, bean))
        }
    }
}
