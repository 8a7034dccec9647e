/*
 * Suspending wrapper that passes the data and is_new_user strings to
 * UserApi.modifyUserInfoForMultiple and returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun modifyUserInfoForMultiple(data:String,is_new_user:String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.modifyUserInfoForMultiple(data,is_new_user)
}
