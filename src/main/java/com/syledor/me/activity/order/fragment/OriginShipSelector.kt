/*
 * Dialog listener where cancel does nothing and ok shows loading, then sends the chosen state for
 * this order to updateOriginShip, ending in OriginShipDone.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.me.activity.order.dialog.YahooSingleDLVDialog

class OriginShipSelector(val fragment: OrderFragment, val orderBean: OrderBean) : YahooSingleDLVDialog.SelectorListener {
    override fun cancel() {}

    override fun ok(state: String) {
        fragment.showLoading()
        fragment.homeModel?.updateOriginShip(orderBean.id, state, OriginShipDone(fragment))
    }
}
