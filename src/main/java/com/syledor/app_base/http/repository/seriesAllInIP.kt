/*
 * Fetches a page of series for an IP through HomeApi on the IO dispatcher, suspending the caller
 * until the response returns.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SeriesIPInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun seriesAllInIPBlock(ip_id: String,
                          category_platform_product_id: String,
                          order_by: String,
                          page: String,
                          per_page: String
): Response<ListDataResponse<SeriesIPInfoBean>> = withContext(Dispatchers.IO) {
    // All five strings pass through unchanged and by position, so the caller must format page
    // numbers.
    HttpService
        .getInstance().createApi(HomeApi::class.java)!!.seriesAllInIP(ip_id,category_platform_product_id,order_by,page,per_page)
}
