/*
 * Runs the UserApi confirm call on the IO dispatcher and returns its ConfirmBean response
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.ConfirmBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun confirm(destroy_reason:String): Response<ConfirmBean> = withContext(Dispatchers.IO) {
    // The !! throws NullPointerException if createApi yields null, before any request is made.
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    api.confirm(destroy_reason)
}
