/*
 * Handles an origin-ship query result by either opening YahooSingleDLVDialog wired to
 * OriginShipSelector or toasting the close reason.
 */
package com.syledor.me.activity.order.fragment

import com.syledor.app_base.http.bean.home.OriginShipBean
import com.syledor.app_base.http.bean.me.order.OrderBean
import com.syledor.app_base.utils.Toaster
import com.syledor.me.activity.order.dialog.YahooSingleDLVDialog

class OriginShipResult(val fragment: OrderFragment, val orderBean: OrderBean) : (OriginShipBean?) -> Unit {
    override fun invoke(originShipBean: OriginShipBean?) {
        // Loading is hidden first, so it clears even when the result is null and nothing else
        // happens.
        fragment.hiddenLoading()
        if (originShipBean != null) {
            // Only the exact string "1" opens the dialog; any other on_off value falls through to
            // the toast.
            if (originShipBean.on_off == "1") {
                //可以使用yahoo敬产
                val yahooSingleDLVDialog = YahooSingleDLVDialog(fragment.requireActivity()).builder()!!.setData(originShipBean)!!.setEvent(OriginShipSelector(fragment, orderBean))!!
                yahooSingleDLVDialog.show()
            } else {
                Toaster.showCenter(originShipBean.close_reason)
            }
        }
    }
}
