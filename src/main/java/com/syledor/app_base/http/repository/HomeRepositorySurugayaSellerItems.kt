/*
 * Suspending wrapper for a seller's item list: sellerId, page and limit go to
 * HomeApi.surugayaSellerItems as strings.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.data_base.http.HttpService

/**
 * 获取卖家商品列表
 */
suspend fun surugayaSellerItemsBlock(
    sellerId: String, page: String, limit: String
): Response<SearchContentBean> {
    // Page and limit stay strings, so no numeric range check happens before the request.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .surugayaSellerItems(sellerId, page, limit)
}
