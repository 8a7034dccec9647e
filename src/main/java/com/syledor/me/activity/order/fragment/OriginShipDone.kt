/*
 * Hides the loading view and shows a centred success toast once an origin-ship update finishes.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.utils.Toaster

class OriginShipDone(val fragment: OrderFragment) : () -> Unit {
    override fun invoke() {
        fragment.hiddenLoading()
        Toaster.showCenter("修改成功")
    }
}
