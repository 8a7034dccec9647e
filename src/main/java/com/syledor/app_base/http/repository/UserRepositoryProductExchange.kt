package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * 兑换商品
 */
suspend fun productExchange(
    id: String,
    user_level_id: String
): ResponseBean =
    HttpService.getInstance().createApi(UserApi::class.java)!!.productExchange(id, user_level_id)
