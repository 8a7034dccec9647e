/*
 * Passes auctionOrderId straight to UserApi.bidNowYahooOrder and returns the YahooStateBean
 * response; it suspends, so callers need a coroutine.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.YahooStateBean
import com.syledor.data_base.http.HttpService

suspend fun bidNowYahooOrder(auctionOrderId: String): Response<YahooStateBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.bidNowYahooOrder(auctionOrderId)
}
