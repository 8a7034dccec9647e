/*
 * Fetches a page of refund entries as Response<CancelOrderListBean> by passing four string
 * arguments to UserApi through the shared HttpService.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.order.CancelOrderListBean
import com.syledor.data_base.http.HttpService

suspend fun refundList(
        is_show_page: String,
        per_page: String,
        page: String,
        page_type: String
): Response<CancelOrderListBean> {
    // Arguments go through unchanged and in declared order.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.refundList(
            is_show_page,per_page, page,page_type
    )
}
