/*
 * Sends a ship id through UserApi's confirmSign on the IO dispatcher and returns its ResponseBean
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmSign(ship_id:String): ResponseBean = withContext(Dispatchers.IO) {
    // Every invocation calls createApi again, because no api instance is kept in this file.
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    api.confirmSign(ship_id)
}
