/*
 * Sends an exchange code to UserApi.exchange on the IO dispatcher and returns the server's
 * ResponseBean without inspecting it.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * 积分兑换
 */
suspend fun exchange(exchange_code: String): ResponseBean = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(UserApi::class.java)!!.exchange(exchange_code)
}
