/*
 * Requests one page of Yahoo orders from the user API, passing service, page, per_page and
 * page_last_update_time through as strings in that order.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.YahooOrderListBean
import com.syledor.data_base.http.HttpService

suspend fun getYahooLists(
    service: String,
    page: String,
    per_page: String,
    page_last_update_time: String
) : Response<YahooOrderListBean> {
    return HttpService.instance.createApi(UserApi::class.java)!!.getYahooLists(service, page, per_page, page_last_update_time)
}
