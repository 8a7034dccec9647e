/*
 * Calls UserApi.cancel with the service string and id as given, returning its ResponseBean without
 * checking either value.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun cancel(service: String, id: String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.cancel(service, id)
}
