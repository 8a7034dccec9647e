/*
 * Asks the server to send a password-reset code by passing key, value and the captcha fields
 * ticket, rand_str and is_validte_captcha to UserApi.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

//重置密码 sendCode v2
suspend fun resetPassSendCodeV2(key: String,value: String,ticket:String,rand_str:String,is_validte_captcha:String): ResponseBean {
    // Returns the server's ResponseBean unchanged.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.resetPassSendCodeV2(key, value,ticket,rand_str,is_validte_captcha)
}
