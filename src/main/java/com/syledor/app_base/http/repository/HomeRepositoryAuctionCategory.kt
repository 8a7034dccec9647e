/*
 * Fetches the auction categories from HomeApi with no parameters, running the call on
 * Dispatchers.IO.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.auction.AuctionCategoryBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//竞拍模块分类根目录
suspend fun auctionCategoryBlock(): ListResponse<AuctionCategoryBean> = withContext(Dispatchers.IO) {
    // A null result from createApi makes !! throw before any request is sent.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    api.auctionCategory()
}
