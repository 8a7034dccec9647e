/*
 * Loads the detail record for one series_id from HomeApi on the IO dispatcher and suspends the
 * caller until the response returns; request failures propagate to the caller.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SeriesDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun seriesDetailBlock(series_id: String): Response<SeriesDetailBean> = withContext(Dispatchers.IO) {
    HttpService
        .getInstance().createApi(HomeApi::class.java)!!.seriesDetail(series_id)
}
