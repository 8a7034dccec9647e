/*
 * Fetches user info through the user API, taking no arguments, and returns its UserInfoBean
 * response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.data_base.http.HttpService

suspend fun getUserInfo(): Response<UserInfoBean> {
    return HttpService.instance.createApi(UserApi::class.java)!!.getUserInfo()
}
