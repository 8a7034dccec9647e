package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean

class CancelPackageConfirm(val fragment: OrderFragment, val bean: OrderBean) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Cancels only when the dialog passes true; a null userModel sends nothing.
        if (p1) {
            fragment.userModel?.cancelPackage(bean.id, CancelPackageRemove(fragment, bean))
        }
    }
}
