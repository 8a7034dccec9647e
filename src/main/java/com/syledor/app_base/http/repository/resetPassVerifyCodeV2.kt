/*
 * Checks a password-reset code by sending key, value and code to UserApi, and returns a Response
 * that carries a String.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.data_base.http.HttpService

suspend fun resetPassVerifyCodeV2(key:String,value:String,code:String): Response<String> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.resetPassVerifyCodeV2(key,value, code)
}
