/*
 * Pairs a trade number and status with two optional AliPayBean payloads, null unless set.
 */
package com.syledor.app_base.http.bean.me

data class PaymentBean(
    var tradeNo: String = "",
    var paymentStatus: String = "",
    var global_alipay_hbfq: AliPayBean? = null,
    var alipay: AliPayBean? = null,
)
