/*
 * Requests payment details for an auction item by site, product and the user's auction price
 * rather than by an order id.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.data_base.http.HttpService

internal suspend fun auctionPaymentBlock(formType: String, payType: String?, settlementSign: String?,nper: String?,siteName: String?,productId: String?,
            userAuctionPrice: String?):

        Response<PaymentBean> {
    // Argument order must match the seven-parameter auctionPayment form: all but formType are
    // nullable strings, so swapping two would still compile.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .auctionPayment(formType, payType, settlementSign, nper,siteName, productId, userAuctionPrice)
}
