/*
 * Fetches one page of goods for a tab through HomeApi; limit and tab_id are Long, while page stays
 * Int.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.GoodBean
import com.syledor.data_base.http.HttpService

suspend fun getGoodsBlock(page: Int, limit: Long, tab_id: Long): ListResponse<GoodBean> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // The arguments are forwarded in the same order they are received.
    return api.getGoods(page, limit, tab_id)
}
