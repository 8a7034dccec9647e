/*
 * Passes the coupon chosen in ChooseCouponsDialog, which may be null, straight to the callback; a
 * cancel press reaches no callback.
 */
package com.syledor.app_base.dialog.provider

import com.syledor.app_base.dialog.choosecoupons.ChooseCouponsDialog
import com.syledor.app_base.http.bean.me.CouponBean

class ChooseCouponsDialogSelectorListener(private val selectClick: (CouponBean?) -> Unit) :
    ChooseCouponsDialog.SelectorListener {
    override fun choose(bean: CouponBean?) {
        selectClick.invoke(bean)
    }

    override fun cancel() {

    }
}
