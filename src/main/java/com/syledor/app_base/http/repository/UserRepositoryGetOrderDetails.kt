/*
 * Fetches one order's details through UserApi on the IO dispatcher, passing service and itemId
 * through unaltered.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.order_detail.OrderDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UserRepository.getOrderDetails(service:String, itemId:String): Response<OrderDetailBean> {
    return withContext(Dispatchers.IO) {
        // createApi is called on each call, and this function keeps no API reference of its own.
        HttpService.instance.createApi(UserApi::class.java)!!.getOrderDetails(service, itemId)
    }
}
