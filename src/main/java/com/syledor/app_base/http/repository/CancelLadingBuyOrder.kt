/*
 * Hands request_id to UserApi.cancelLadingBuyOrder and returns the ResponseBean; nothing here
 * catches errors, so any thrown failure reaches the caller.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun cancelLadingBuyOrder(request_id: String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.cancelLadingBuyOrder(request_id)
}
