/*
 * Requests an OssTokenBean from UserApi's ID-card token call, which takes no arguments.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.OssTokenBean
import com.syledor.data_base.http.HttpService

suspend fun requestIdCardToken():Response<OssTokenBean>{
    // The !! turns a null createApi result into a NullPointerException.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.requestIdCardToken()
}
