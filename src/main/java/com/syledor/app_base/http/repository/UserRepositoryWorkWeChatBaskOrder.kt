/*
 * Fetches WorkWeChatBaskOrderBean data through UserApi, wrapped in a Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.WorkWeChatBaskOrderBean
import com.syledor.data_base.http.HttpService

/**
 * Takes no parameters and suspends, so it must be called from a coroutine.
 */
internal suspend fun workWeChatBaskOrder(): Response<WorkWeChatBaskOrderBean> =
    HttpService.instance.createApi(UserApi::class.java)!!.workWeChatBaskOrder()
