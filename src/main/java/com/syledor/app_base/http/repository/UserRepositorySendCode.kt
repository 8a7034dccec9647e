/*
 * Requests a verification code by passing phone, type, ticket and rand_str straight to
 * UserApi.sendCode.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * 发送验证码
 */
suspend fun sendCode(phone: String, type: String, ticket: String, rand_str: String): ResponseBean {
    // No argument is checked or changed before the remote call.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.sendCode(phone, type,ticket,rand_str)
}
