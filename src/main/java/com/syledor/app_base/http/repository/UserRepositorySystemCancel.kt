/*
 * Calls UserApi.systemCancel for one item_id on the IO dispatcher and returns the plain
 * ResponseBean rather than a typed Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//商品取消申請
suspend fun systemCancel(
    item_id: String,
): ResponseBean = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(UserApi::class.java)!!
        .systemCancel(item_id)
}
