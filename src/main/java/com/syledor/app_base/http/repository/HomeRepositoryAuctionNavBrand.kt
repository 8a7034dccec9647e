/*
 * Fetches the auction navigation brand list from HomeApi without parameters, on Dispatchers.IO,
 * returning the ListResponse unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.auction.NavBrandBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun auctionNavBrandBlock(): ListResponse<NavBrandBean> = withContext(Dispatchers.IO) {
    // createApi is called on every invocation; nothing is held between calls.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    api.auctionNavBrand()
}
