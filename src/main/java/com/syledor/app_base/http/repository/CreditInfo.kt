/*
 * Fetches a CreditInfoBean response from UserApi's creditInfo on the IO dispatcher, taking no
 * arguments and returning the response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.CreditInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun creditInfo(): Response<CreditInfoBean> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    // This last expression is the value that withContext returns.
    api.creditInfo()
}
