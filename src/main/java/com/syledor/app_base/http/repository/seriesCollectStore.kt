/*
 * Sends the seriesCollectStore request for one series_id through HomeApi on the IO dispatcher,
 * suspending the caller until the ResponseBean returns.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun seriesCollectStoreBlock(series_id:String): ResponseBean = withContext(Dispatchers.IO) {
    HttpService
        .getInstance().createApi(HomeApi::class.java)!!.seriesCollectStore(series_id)
}
