/*
 * Fetches a detail record for one service id and page type from UserApi, with the network call
 * switched onto the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.order_detail.CancelOrderDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 *关款信息详情
 */
suspend fun details(service_id: String, page_type: String): Response<CancelOrderDetailBean> = withContext(Dispatchers.IO) {
    // Both strings are passed through unchanged, and a null API object throws NullPointerException
    // here.
    HttpService.getInstance().createApi(UserApi::class.java)!!.details(service_id, page_type)
}
