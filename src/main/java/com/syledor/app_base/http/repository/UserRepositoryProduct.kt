package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.member.IntegralProductListBean
import com.syledor.data_base.http.HttpService

/**
 * 获取积分兑换商品
 */
suspend fun product(
    is_hot: String,
    type: String,
    page: String,
    per_page: String
): Response<IntegralProductListBean> =
    HttpService.getInstance().createApi(UserApi::class.java)!!.product(is_hot, type, page, per_page)
