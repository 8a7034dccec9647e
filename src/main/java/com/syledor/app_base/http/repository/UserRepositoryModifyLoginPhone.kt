/*
 * Suspending wrapper that sends a phone number and verifyCode to UserApi.modifyLoginPhone and
 * returns its plain ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun modifyLoginPhone(phone:String,verifyCode:String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.modifyLoginPhone(phone,verifyCode)
}
