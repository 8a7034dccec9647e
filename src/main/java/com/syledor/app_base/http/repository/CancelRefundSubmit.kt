/*
 * Sends request_id together with refund_reason to UserApi.cancelRefundSubmit and returns the
 * ResponseBean unread, leaving any result checks to the caller.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun cancelRefundSubmit(request_id: String, refund_reason: String): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.cancelRefundSubmit(request_id, refund_reason)
}
