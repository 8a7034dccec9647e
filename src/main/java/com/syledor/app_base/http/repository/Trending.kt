/*
 * Loads the trending list through HomeApi on Dispatchers.IO and returns the ListResponse of
 * TrendingBean; any exception from the call reaches the suspending caller.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.TrendingBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun trendingBlock(): ListResponse<TrendingBean> {
    return withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(HomeApi::class.java)!!.trending()
    }
}
