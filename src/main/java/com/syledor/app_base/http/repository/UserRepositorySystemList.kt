package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.service.ServiceItemBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//取得商品清單
suspend fun systemList(
    status: String,
    page: String,
    per_page: String,
    is_show_page: String
): Response<ListDataResponse<ServiceItemBean>> = withContext(Dispatchers.IO) {
    // status and the other three strings are passed in this order.
    HttpService.getInstance().createApi(UserApi::class.java)!!
        .systemList(status, page, per_page, is_show_page)
}
