/*
 * Adds a goods id to the Yahoo collection through the home API and returns the typed response
 * carrying a YahooCollectionBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.YahooCollectionBean
import com.syledor.data_base.http.HttpService

/**
 * 添加雅虎收藏
 */
internal suspend fun HomeRepository.addYahooBlock(goods_id: String): Response<YahooCollectionBean> {
    // Throws NullPointerException if createApi yields null.
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!

    return api.addYahoo(goods_id)
}
