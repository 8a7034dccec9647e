/*
 * Fetches adjust-bid details for one auction order by its auctionOrderId through the user API and
 * returns the YahooOrderAdjustBidInfoBean response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.YahooOrderAdjustBidInfoBean
import com.syledor.data_base.http.HttpService

suspend fun getYahooOrderAdjustBidInfo(auctionOrderId: String): Response<YahooOrderAdjustBidInfoBean> {
    return HttpService.instance.createApi(UserApi::class.java)!!.getYahooOrderAdjustBidInfo(auctionOrderId)
}
