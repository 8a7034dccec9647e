/*
 * Loads the anime zone banners for a given type from the home API as a list response of
 * FavoriteBannerBean items.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FavoriteBannerBean
import com.syledor.data_base.http.HttpService

/**
 * 获取动漫专区横幅
 */
internal suspend fun HomeRepository.animeZoneBannerBlock(
    type: String
): Response<ListDataResponse<FavoriteBannerBean>> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!

    // The type string is passed through as is, with no check here.
    return api.animeZoneBanner(type)
}
