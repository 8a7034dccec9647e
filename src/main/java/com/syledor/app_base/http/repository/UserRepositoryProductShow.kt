package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.member.IntegralProductBean
import com.syledor.data_base.http.HttpService

/**
 * 获取商品详情
 */
suspend fun productShow(
    id: String
): Response<IntegralProductBean> = HttpService.getInstance().createApi(UserApi::class.java)!!.productShow(id)
