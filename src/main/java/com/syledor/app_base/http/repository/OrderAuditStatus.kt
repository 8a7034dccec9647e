/*
 * Fetches the user's order audit status through HomeApi on the IO dispatcher, taking no arguments
 * and returning the wrapped OrderAuditStatusBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.OrderAuditStatusBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取用户的订单审核状态
 */
suspend fun orderAuditStatusBlock(): Response<OrderAuditStatusBean> = withContext(Dispatchers.IO) {
    val homeApi = HttpService.instance.createApi(HomeApi::class.java)!!
    // The Response is returned as it arrives; no status is checked here.
    homeApi.orderAuditStatus()
}
