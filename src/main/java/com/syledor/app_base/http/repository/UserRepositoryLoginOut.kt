/*
 * Suspending call that sends the given token to UserApi.loginOut and returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun loginOut(token:String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.loginOut(token)
}
