/*
 * Sends email and code to UserApi.bindEmail and returns the non-generic ResponseBean exactly as
 * received.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun bindEmail(email: String, code: String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.bindEmail(email, code)
}
