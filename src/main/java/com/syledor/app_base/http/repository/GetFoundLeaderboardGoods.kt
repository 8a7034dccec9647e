/*
 * Loads the found-leaderboard goods list through HomeApi, with no paging arguments, and returns
 * the ListResponse as received.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.LeaderboardGoodsBean
import com.syledor.data_base.http.HttpService

suspend fun getFoundLeaderboardGoodsBlock(): ListResponse<LeaderboardGoodsBean> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // Errors from the call propagate to the caller.
    return api.getFoundLeaderboardGoods()
}
