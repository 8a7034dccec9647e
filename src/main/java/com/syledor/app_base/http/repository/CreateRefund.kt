/*
 * Passes a service id and a refund reason option id to UserApi's createRefund on the IO dispatcher
 * and returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun createRefund(service_id: String, refundReasonOptionId: String): ResponseBean = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    // Both ids are Strings, so swapping their order would still compile but would send each value
    // in the other's place.
    api.createRefund(service_id, refundReasonOptionId)
}
