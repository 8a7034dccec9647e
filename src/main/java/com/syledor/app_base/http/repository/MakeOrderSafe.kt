/*
 * Sends a caller-built request body to HomeApi's makeOrderSafe call on the IO dispatcher and
 * returns the MakeOrderSafeBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.MakeOrderSafeBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

suspend fun makeOrderSafeBlock(body: RequestBody): Response<MakeOrderSafeBean> = withContext(Dispatchers.IO) {
    // The body goes through unchanged, so the caller sets its content and media type.
    HttpService.getInstance().createApi(HomeApi::class.java)!!.makeOrderSafe(body)
}
