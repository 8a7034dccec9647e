/*
 * Requests goods details through HomeApi.detail for the goods id, site and locale set at
 * construction, wrapped in a Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.GoodsDetailsBean
import com.syledor.data_base.http.HttpService

internal class HomeRepositoryDetail constructor(
    private val goods_id: String,
    private val site: String,
    private val locale: String
) {

    /**
     * Calling the instance like a function suspends the coroutine until detail returns.
     */
    suspend operator fun invoke() : Response<GoodsDetailsBean> =
        HttpService.getInstance().createApi(HomeApi::class.java)!!.detail(goods_id, site, locale)
}
