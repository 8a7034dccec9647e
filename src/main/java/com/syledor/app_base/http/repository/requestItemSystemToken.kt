/*
 * Gets an OssTokenBean, wrapped in Response, from UserApi's item-system token call, which takes no
 * arguments.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.OssTokenBean
import com.syledor.data_base.http.HttpService

suspend fun requestItemSystemToken(): Response<OssTokenBean> {
    // Suspends the caller until the response arrives.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.requestItemSystemToken()
}
