/*
 * Sends a prebuilt request body to HomeApi.auctionSearch and returns its SearchAuctionGoodsBean
 * response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.auction.SearchAuctionGoodsBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * The caller builds and owns the RequestBody, and this function adds no fields and does no
 * validation.
 */
internal suspend fun auctionSearchBlock(body: RequestBody):
        Response<SearchAuctionGoodsBean> {
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .auctionSearch(body)
}
