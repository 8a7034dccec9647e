/*
 * Payment result for the Yahoo auction commit screen: loading is always hidden, and only a
 * "success" status toasts and closes the activity, while null or any other status leaves it open.
 */
package com.syledor.lib_home.activity.settlement.rapid

import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.app_base.utils.Toaster

class YaHooInstructionsPaymentCallback(private val activity: YaHooAuctionRapidCommitActivity) : (PaymentBean?) -> Unit {

    override fun invoke(payment: PaymentBean?) {
        activity.apply {
            hiddenLoading()
            if (payment?.paymentStatus == "success") {
                Toaster.showCenter("信用订单提交成功，请至我的代拍列表查看")
                finish()
            }
        }
    }
}
