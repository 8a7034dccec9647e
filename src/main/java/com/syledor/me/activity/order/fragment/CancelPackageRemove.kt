/*
 * After a package is cancelled, removes its bean from the fragment's adapter.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean

class CancelPackageRemove(val fragment: OrderFragment, val bean: OrderBean) : () -> Unit {
    override fun invoke() {
        fragment.adapter!!.remove(bean)
    }
}
