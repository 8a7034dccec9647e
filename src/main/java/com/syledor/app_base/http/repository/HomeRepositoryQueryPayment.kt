/*
 * Queries a payment by trade number through HomeApi; formType may be null and is passed on
 * untouched.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.PaymentQueryBean
import com.syledor.data_base.http.HttpService

suspend fun queryPaymentBlock(tradeNo: String, formType: String?): Response<PaymentQueryBean> {
    val api =
        HttpService.getInstance().createApi(HomeApi::class.java)!!
    // Exceptions from the call propagate to the caller unhandled.
    return api.queryPayment(tradeNo, formType)
}
