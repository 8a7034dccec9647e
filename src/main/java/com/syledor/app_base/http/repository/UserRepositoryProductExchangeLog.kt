package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.member.IntegralDetailsBean
import com.syledor.data_base.http.HttpService

/**
 * 积分兑换记录
 */
suspend fun productExchangeLog(page: String, per_page: String): Response<IntegralDetailsBean> =
    HttpService.getInstance().createApi(UserApi::class.java)!!.productExchangeLog(page, per_page)
