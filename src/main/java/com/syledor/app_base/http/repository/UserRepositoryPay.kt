/*
 * Sends the eight payment strings to UserApi.pay and returns its Response<PaymentBean>.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.data_base.http.HttpService

/**
 * 支付
 */
internal suspend fun pay(settlementSign: String, formType: String, payType: String, identity_id: String, couponId: String, couponSign: String, nper: String, declare_source: String): Response<PaymentBean> {
    // The values bind to UserApi.pay's parameters by position, and all are Strings, so swapping
    // two would still compile.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.pay(settlementSign, formType, payType, identity_id, couponId, couponSign, nper, declare_source)
}
