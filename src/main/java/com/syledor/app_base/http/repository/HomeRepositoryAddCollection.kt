/*
 * Adds a goods item to the collection by passing its id and site name to the home API.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * 添加商品收藏
 */
internal suspend fun HomeRepository.addCollectionBlock(goods_id: String, site_name: String): ResponseBean {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!

    // The arguments keep the same order, goods id first and then site name.
    return api.addCollection(goods_id, site_name)
}
