/*
 * Looks up an anime IP by its id through the home API and returns an AnimateIPBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.AnimateIPBean
import com.syledor.data_base.http.HttpService

/**
 * 动漫IP搜索
 */
internal suspend fun HomeRepository.animateIPSearchBlock(ip_id: String): Response<AnimateIPBean> {
    // createApi is called on every invocation, and a null result throws NullPointerException.
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!

    return api.animateIPSearch(ip_id)
}
