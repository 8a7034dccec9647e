/*
 * Fetches one page of collected series from HomeApi on the IO dispatcher, suspending the caller
 * until the paged response returns.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SeriesCollectBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun seriesCollectListBlock(page: String,
                              per_page: String
): Response<ListDataResponse<SeriesCollectBean>> = withContext(Dispatchers.IO) {
    // page and per_page pass through unchanged as strings, and a null API from createApi throws
    // here.
    HttpService
        .getInstance().createApi(HomeApi::class.java)!!.seriesCollectList(page,per_page)
}
