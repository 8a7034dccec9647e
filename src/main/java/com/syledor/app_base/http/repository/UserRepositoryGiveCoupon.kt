/*
 * Calls giveCoupon on the user API with the given id and returns the server's Boolean result
 * wrapped in a Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.data_base.http.HttpService

suspend fun giveCoupon(id: String) : Response<Boolean> {
    return HttpService.instance.createApi(UserApi::class.java)!!.giveCoupon(id)
}
