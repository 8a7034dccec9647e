/*
 * Suspending wrapper that takes no arguments, calls UserApi.myInviteCode and returns the
 * UserInfoBean response as received.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.data_base.http.HttpService

suspend fun myInviteCode() : Response<UserInfoBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.myInviteCode()
}
