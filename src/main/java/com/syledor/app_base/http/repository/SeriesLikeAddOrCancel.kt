/*
 * Sends the series like-or-cancel request through the home API and returns the server's response
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SeriesDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 系列：点赞、取消点赞系列
 */
suspend fun HomeRepository.seriesLikeAddOrCancelBlock(
    series_id: String
): Response<SeriesDetailBean> {
    return withContext(Dispatchers.IO) {
        // The !! throws NullPointerException if createApi returns null, so that error reaches the
        // caller.
        HttpService.instance.createApi(HomeApi::class.java)!!.seriesLikeAddOrCancel(series_id)
    }
}
