/*
 * Requests the auction banner list for a given type from HomeApi, moving the call onto
 * Dispatchers.IO and returning the ListResponse as received.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.auction.AuctionBannerBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun auctionBannerBlock(type: String): ListResponse<AuctionBannerBean> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    api.auctionBanner(type)
}
