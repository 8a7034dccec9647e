/*
 * Removes a cancelled item from the selection and from the adapter's list, updating the selected
 * goods when needed.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean

class CancelItemRemove(val fragment: OrderFragment, val bean: OrderBean) : () -> Unit {
    override fun invoke() {
        // The index is read before removal because afterwards lastIndexOf could no longer find the
        // bean.
        val position = fragment.adapter!!.data.lastIndexOf(bean)
        if (fragment.selectedList.contains(bean)) {
            fragment.selectedList.remove(bean)
            fragment.setSelectedGoods()
        }
        fragment.adapter!!.data.remove(bean)
        fragment.adapter!!.notifyItemRemoved(position)
    }
}
