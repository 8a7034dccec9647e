/*
 * Carries a trade number, a payment status and three optional AliPayBean payloads, each null
 * unless set.
 */
package com.syledor.app_base.http.bean.home

import com.syledor.app_base.http.bean.me.AliPayBean

data class PaymentBean(
    var tradeNo: String = "",
    var paymentStatus: String = "",
    var alipay:AliPayBean?=null,
    var global_alipay_hbfq : AliPayBean?=null,
    var global_alipay_empower : AliPayBean?=null
)
