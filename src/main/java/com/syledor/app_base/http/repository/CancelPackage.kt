/*
 * Passes ship_id to UserApi.cancelPackage and returns its ResponseBean; being suspend, it can only
 * be called from a coroutine.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun cancelPackage(ship_id: String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.cancelPackage(ship_id)
}
