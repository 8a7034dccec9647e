/*
 * Suspends while fetching auction price info for one auction order through UserApi's yahooShow
 * call.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.AuctionPriceInfoBean
import com.syledor.data_base.http.HttpService

suspend fun yahooShowRequest(auctionOrderId: String): Response<AuctionPriceInfoBean> {
    // Throws NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.yahooShow(auctionOrderId)
}
