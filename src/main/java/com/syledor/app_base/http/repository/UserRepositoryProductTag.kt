package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.member.IntegralProductListTagBean
import com.syledor.data_base.http.HttpService

/**
 * 积分兑换商品分类
 */
suspend fun productTag(): ListResponse<IntegralProductListTagBean> =
    HttpService.getInstance().createApi(UserApi::class.java)!!.productTag()
