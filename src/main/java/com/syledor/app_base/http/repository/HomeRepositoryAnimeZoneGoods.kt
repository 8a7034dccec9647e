/*
 * Loads one page of anime zone goods for a type from the home API, wrapped as a list response of
 * FavoriteGoodsBean items.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FavoriteGoodsBean
import com.syledor.data_base.http.HttpService

/**
 * 获取动漫专区分类商品
 */
internal suspend fun HomeRepository.animeZoneGoodsBlock(
    type: String,
    page: String,
    per_page: String
): Response<ListDataResponse<FavoriteGoodsBean>> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!

    // Page and per_page are strings, so callers must convert numbers themselves before calling.
    return api.animeZoneGoods(type, page, per_page)
}
