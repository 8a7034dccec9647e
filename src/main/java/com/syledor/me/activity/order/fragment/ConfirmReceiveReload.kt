/*
 * Resets paging to page one, empties and redraws the adapter, then loads that first page again.
 */
package com.syledor.me.activity.order.fragment

class ConfirmReceiveReload(val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.page = 1
        fragment.adapter?.data?.clear()
        fragment.adapter?.notifyDataSetChanged()
        fragment.loadData(fragment.page)
    }
}
