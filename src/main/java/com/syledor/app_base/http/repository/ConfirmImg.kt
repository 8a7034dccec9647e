/*
 * Passes a service id to the UserApi confirmImg call on the IO dispatcher and returns its Boolean
 * response as is.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirmImg(service_id:String): Response<Boolean> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    // Any exception thrown by this call reaches the caller, since nothing here catches it.
    api.confirmImg(service_id)
}
