/*
 * Requests one page of ServiceItemBean entries from UserApi.submitted on the IO dispatcher,
 * wrapped in a ListDataResponse inside a Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.service.ServiceItemBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitted(
    page: String,
    per_page: String,
    is_show_page: String
): Response<ListDataResponse<ServiceItemBean>> = withContext(Dispatchers.IO) {
    // page, per_page and is_show_page pass through in this order as strings, without validation.
    HttpService.getInstance().createApi(UserApi::class.java)!!
        .submitted(page, per_page, is_show_page)
}
