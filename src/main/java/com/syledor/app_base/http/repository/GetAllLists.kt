/*
 * Requests a filtered, paged order list from UserApi on the IO dispatcher, forwarding seven string
 * filters in their declared order.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 *关款所有未成交订单
 */
suspend fun getAllLists(
    page: String,
    is_show_page: String,
    per_page: String,
    start_time: String,
    end_time: String,
    product_source_site: String,
    title: String
): Response<OrderListBean> = withContext(Dispatchers.IO) {
    // Paging and date values stay strings with no parsing or checks, so this argument order must
    // match UserApi.getAllLists.
    HttpService.getInstance().createApi(UserApi::class.java)!!.getAllLists(page, is_show_page, per_page, start_time, end_time, product_source_site, title
    )
}
