/*
 * Works like pay but forwards five strings, including level and without coupon or identity fields,
 * to UserApi.paymentPay.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.data_base.http.HttpService

internal suspend fun paymentPay(settlementSign: String, formType: String, payType: String, nper: String, level: String): Response<PaymentBean> {
    // The values bind by position, so their order must match UserApi.paymentPay.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.paymentPay(settlementSign, formType, payType, nper, level)
}
