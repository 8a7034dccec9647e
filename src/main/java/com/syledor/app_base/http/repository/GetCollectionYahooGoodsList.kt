/*
 * Fetches a page of collected Yahoo goods through HomeApi and returns it as a ListDataResponse
 * inside Response; sort and status are passed through as strings.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.YahooGoodCollectionBean
import com.syledor.data_base.http.HttpService

/**
 * Callable only from a coroutine or another suspend function.
 */
suspend fun getCollectionYahooGoodsListBlock(page: Int, per_page: Int, sort: String, status: String): Response<ListDataResponse<YahooGoodCollectionBean>> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getCollectionYahooGoodsList(page, per_page, sort, status)
}
