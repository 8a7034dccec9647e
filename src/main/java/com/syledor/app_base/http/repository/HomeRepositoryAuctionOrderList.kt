/*
 * Loads one page of AuctionOrderBean records for a service from HomeApi on Dispatchers.IO, wrapped
 * as a list-data Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.auction.AuctionOrderBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun auctionOrderListBlock(service:String,page:String,perPage:String): Response<ListDataResponse<AuctionOrderBean>> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // page and perPage are strings and are forwarded without parsing or range checks.
    api.auctionOrderList(service,page,perPage)
}
