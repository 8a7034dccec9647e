/*
 * Loads detail for one auction good, identified by siteName and id, from HomeApi while the caller
 * suspends and the request runs on Dispatchers.IO.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.auction.GoodDetailInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun auctionGoodDetailBlock(siteName:String,id:String): Response<GoodDetailInfoBean> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    api.auctionGoodDetail(siteName,id)
}
