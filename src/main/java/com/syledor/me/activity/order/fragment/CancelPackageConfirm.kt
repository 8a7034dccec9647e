/*
 * On a confirmed answer, asks userModel to cancel the whole package by id, with
 * CancelPackageRemove run as the follow-up.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean

class CancelPackageConfirm(val fragment: OrderFragment, val bean: OrderBean) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.userModel?.cancelPackage(bean.id, CancelPackageRemove(fragment, bean))
        }
    }
}
