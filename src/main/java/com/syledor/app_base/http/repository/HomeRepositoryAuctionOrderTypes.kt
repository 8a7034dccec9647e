/*
 * Fetches the auction order type list from HomeApi on Dispatchers.IO, so the caller's coroutine
 * suspends until the call returns a ListResponse.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.auction.AuctionOrderTypeBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun auctionOrderTypesBlock(): ListResponse<AuctionOrderTypeBean> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    api.auctionOrderTypes()
}
