/*
 * Moves UserApi.skipWhereByChangePass off the calling thread onto Dispatchers.IO and returns its
 * TraceBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.TraceBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun skipWhereByChangePass(username: String):Response<TraceBean> = withContext(Dispatchers.IO) {
    // Exceptions here, including !! on a null API, propagate out of withContext.
    HttpService.getInstance().createApi(UserApi::class.java)!!.skipWhereByChangePass(username)
}
