package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService

/**
 * 获取首页推荐数据
 */
suspend fun getHomeRecommendBlock() = HttpService.instance.createApi(HomeApi::class.java)!!.getHomeRecommend()
