package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService

/**
 * 获取首页头部背景图片
 */
suspend fun getHomeBackgroundBlock() = HttpService.instance.createApi(HomeApi::class.java)!!.getHomeBackground()
