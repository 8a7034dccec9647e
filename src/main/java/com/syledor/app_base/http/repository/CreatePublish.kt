/*
 * Sends a caller-built okhttp RequestBody through UserApi's createPublish on the IO dispatcher and
 * returns the resulting ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

/**
 * The body is passed along as given, so its content and media type are whatever the caller set.
 */
suspend fun createPublish(body: RequestBody):ResponseBean = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    api.createPublish(body)
}
