/*
 * Fetches a PaymentBean response for an existing order, forwarding an adjusted bid price with the
 * other payment fields to HomeApi.auctionPayment.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.data_base.http.HttpService

internal suspend fun auctionPaymentByOrderBlock(formType: String, payType: String?, settlementSign: String?,nper: String?, order_id: String?,adjust_bid_price:String?):
        Response<PaymentBean> {
    // The !! turns a null API instance into a NullPointerException before any request is made.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .auctionPayment(formType, payType, settlementSign,nper,order_id,adjust_bid_price)
}
