/*
 * Suspending wrapper that sends a single key and value to UserApi.modifyUserInfo and returns its
 * ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun modifyUserInfo(key:String,value:String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.modifyUserInfo(key,value)
}
