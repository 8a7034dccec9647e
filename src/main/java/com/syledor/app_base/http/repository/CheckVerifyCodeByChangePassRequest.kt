/*
 * Holds a verification code and a token and, when invoked, sends both to
 * UserApi.checkVerifyCodeByChangePass, code first, then the token, returning a plain ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

class CheckVerifyCodeByChangePassRequest(
    private val code: String,
    private val token: String
) {
    suspend operator fun invoke(): ResponseBean {
        return HttpService.instance.createApi(UserApi::class.java)!!.checkVerifyCodeByChangePass(
            code,
            token
        )
    }
}
