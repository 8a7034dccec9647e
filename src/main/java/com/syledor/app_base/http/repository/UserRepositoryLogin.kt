/*
 * Suspending wrapper that passes all eight login arguments, in order, to the UserApi login call
 * and returns its typed UserBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.UserBean
import com.syledor.data_base.http.HttpService

suspend fun login(
        type: String, token: String,
        phone: String, verifyCode: String,
        mail: String, pass: String, accessToken: String,businessid:String
): Response<UserBean> {
    // The !! throws a NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.login(type, token, phone, verifyCode, mail, pass, accessToken,businessid)
}
