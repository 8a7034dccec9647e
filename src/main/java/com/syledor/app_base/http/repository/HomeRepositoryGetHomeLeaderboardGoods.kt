package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService

/**
 * 获取热门排行榜列表
 */
suspend fun getHomeLeaderboardGoodsBlock() = HttpService.instance.createApi(HomeApi::class.java)!!.getHomeLeaderboardGoods()
