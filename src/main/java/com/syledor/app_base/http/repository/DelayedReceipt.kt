/*
 * Forwards a service id, reason type, remark and image string to UserApi's delayedReceipt on the
 * IO dispatcher and returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All four values are Strings with no checks here, so imgs arrives in whatever single-string form
 * the caller builds.
 */
suspend fun delayedReceipt(
    service_id: String, reason_type: String, remark: String, imgs: String
): ResponseBean = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    api.delayedReceipt(service_id, reason_type, remark, imgs)
}
