package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * （商品搜索列表页）
 */
suspend fun getSearch2ListBlock(body: RequestBody) = HttpService.instance.createApi(HomeApi::class.java)!!.getSearch2List(body)
