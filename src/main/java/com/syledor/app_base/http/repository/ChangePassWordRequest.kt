/*
 * Sends a token, the old and new password and a flag to UserApi.changePassWord each time the
 * object is invoked, and returns the plain ResponseBean with no typed payload.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

class ChangePassWordRequest(
    private val token: String,
    private val oldPass: String,
    private val newPass: String,
    private val flag: String
) {
    suspend operator fun invoke(): ResponseBean {
        return HttpService.instance.createApi(UserApi::class.java)!!.changePassWord(
            token,
            oldPass,
            newPass,
            flag
        )
    }
}
