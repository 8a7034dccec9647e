/*
 * Fetches the FashionSubjectBean list through HomeApi on the IO dispatcher, suspending the caller
 * until the response arrives.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FashionSubjectBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun luxuryMoreSubjectListBlock(): Response<ListDataResponse<FashionSubjectBean>> = withContext(Dispatchers.IO) {
    // The !! throws a NullPointerException inside withContext if createApi yields null, and that
    // exception reaches the caller.
    HttpService.getInstance().createApi(HomeApi::class.java)!!.luxuryMoreSubjectList()
}
