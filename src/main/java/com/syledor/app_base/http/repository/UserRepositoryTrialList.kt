/*
 * Loads one page of trial orders through UserApi and returns a Response holding an OrderListBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.data_base.http.HttpService

/**
 * Paging values are strings and pass through unchanged.
 */
internal suspend fun trialList(page: String, perPage: String): Response<OrderListBean> =
    HttpService.instance.createApi(UserApi::class.java)!!.trialList(page, perPage)
