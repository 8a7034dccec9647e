/*
 * Retrieves a seller's goods as a SearchContentBean through HomeApi, passing max_pager_id through
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.data_base.http.HttpService

suspend fun rakumaSellerGoodsBlock(sellerId: String, max_pager_id: String): Response<SearchContentBean> {
    val api =
        HttpService.getInstance().createApi(HomeApi::class.java)!!
    // Errors from the call are not caught here.
    return api.rakumaSellerGoods(sellerId, max_pager_id)
}
