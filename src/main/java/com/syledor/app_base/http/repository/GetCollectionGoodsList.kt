/*
 * Fetches a page of collected goods through a HomeApi instance from HttpService, passing all four
 * arguments through unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.GoodCollectionBean
import com.syledor.data_base.http.HttpService

suspend fun getCollectionGoodsListBlock(page: Int, per_page: Int, sort: Int, sites: String): Response<GoodCollectionBean> {
    // The !! throws a NullPointerException if createApi returns null.
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getCollectionGoodsList(page, per_page, sort, sites)
}
