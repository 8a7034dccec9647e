/*
 * Requests UserWechatBean data from the user API and returns the wrapped response; if createApi
 * yields null, the !! throws instead.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.UserWechatBean
import com.syledor.data_base.http.HttpService

suspend fun getUserWechat(): Response<UserWechatBean> {
    return HttpService.instance.createApi(UserApi::class.java)!!.getUserWechat()
}
