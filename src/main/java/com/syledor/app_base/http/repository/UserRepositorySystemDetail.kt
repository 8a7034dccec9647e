/*
 * Fetches a ListResponse of SystemDetailBean for one item_id via UserApi.systemDetail, running the
 * request on Dispatchers.IO.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.service.SystemDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun systemDetail(
    item_id: String
): ListResponse<SystemDetailBean> = withContext(Dispatchers.IO) {
    // Unlike the sibling calls, the result type here is ListResponse, not Response.
    HttpService.getInstance().createApi(UserApi::class.java)!!
        .systemDetail(item_id)
}
