/*
 * Adds a suspending HomeRepository call that forwards an order id to HomeApi's cancelOrder and
 * returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun HomeRepository.cancelOrderBlock(order_id: String): ResponseBean =
    HttpService.instance.createApi(HomeApi::class.java)!!.cancelOrder(order_id)
