/*
 * Sends an auction order id and an unpaid price, both as strings, to UserApi's
 * adjustBidCreditOrder call.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.YahooStateBean
import com.syledor.data_base.http.HttpService

/**
 * The price stays a string, so nothing is parsed or rounded here.
 */
suspend fun adjustBidCreditOrder(auctionOrderId: String, unpaidPrice: String): Response<YahooStateBean> =
    HttpService.getInstance().createApi(UserApi::class.java)!!
        .adjustBidCreditOrder(auctionOrderId, unpaidPrice)
