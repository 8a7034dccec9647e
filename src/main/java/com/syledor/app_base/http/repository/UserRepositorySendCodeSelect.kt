package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * 发送验证码
 * is_validte_captcha： 是否需要验证码
 */
suspend fun sendCodeSelect(token: String,ticket: String?,rand_str: String?,is_validte_captcha: String?): ResponseBean {
    // All four arguments are forwarded as given; no defaults are substituted
    // here.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.sendCodeSelect(token, ticket, rand_str,is_validte_captcha)
}
