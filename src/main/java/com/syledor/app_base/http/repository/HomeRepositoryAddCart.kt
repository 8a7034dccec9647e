/*
 * Sends a prebuilt request body to the home API's add-cart call and returns its response
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * 添加购物车
 */
internal suspend fun HomeRepository.addCartBlock(body: RequestBody): ResponseBean {
    // A null result from createApi throws NullPointerException here.
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!

    return api.addCart(body)
}
