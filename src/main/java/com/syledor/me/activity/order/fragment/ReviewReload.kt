/*
 * Same reload as ConfirmReceiveReload: back to page one, clear and redraw the adapter, then fetch
 * again.
 */
package com.syledor.me.activity.order.fragment

class ReviewReload(val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.page = 1
        fragment.adapter?.data?.clear()
        fragment.adapter?.notifyDataSetChanged()
        fragment.loadData(fragment.page)
    }
}
