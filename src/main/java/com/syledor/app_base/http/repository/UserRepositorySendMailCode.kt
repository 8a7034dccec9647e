/*
 * Asks the server to email a verification code, forwarding email and rand_str to UserApi.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * 邮箱获取验证码
 */
suspend fun sendMailCode(email: String, rand_str: String): ResponseBean {
    // createApi is called again on each invocation; no proxy is cached here.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.sendMailCode(email, rand_str)
}
