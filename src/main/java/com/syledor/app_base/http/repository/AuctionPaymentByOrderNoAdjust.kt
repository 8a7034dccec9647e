/*
 * Makes the same order payment request as auctionPaymentByOrderBlock but sends no adjusted bid
 * price, using the five-argument auctionPayment call.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.data_base.http.HttpService

internal suspend fun auctionPaymentByOrderNoAdjustBlock(formType: String, payType: String?, settlementSign: String?,nper: String?, order_id: String?):
        Response<PaymentBean> {
    // Any failure from the call propagates to the coroutine caller, since nothing here catches it.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .auctionPayment(formType, payType, settlementSign,nper,order_id)
}
