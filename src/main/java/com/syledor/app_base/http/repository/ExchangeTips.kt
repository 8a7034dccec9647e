/*
 * Loads exchange tip data for an item id and a user level id from UserApi on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.member.IntegralExchangeTipsBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * 积分兑换提示
 */
suspend fun exchangeTips(id: String, user_level_id: String): Response<IntegralExchangeTipsBean> = withContext(Dispatchers.IO) {
    // The argument order matters, id first and then user_level_id, because both are plain strings.
    HttpService.getInstance().createApi(UserApi::class.java)!!.exchangeTips(id, user_level_id)
}
