/*
 * Requests a system payment through UserApi and returns the Response holding a PaymentBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PaymentBean
import com.syledor.data_base.http.HttpService

/**
 * All five strings pass through unchanged and in this order, and !! throws NullPointerException if
 * createApi returns null.
 */
internal suspend fun systemPayment(
    formType: String, serviceId: String,
    payType: String, settlementSign: String,
    nper: String
): Response<PaymentBean> = HttpService.instance.createApi(UserApi::class.java)!!
    .systemPayment(formType, serviceId, payType, settlementSign, nper)
