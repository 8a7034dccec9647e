/*
 * Suspending HomeRepository extension that calls HomeApi.localExpressGuarantee on Dispatchers.IO
 * and returns its response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses ItemServiceBeforePhotographBean as its response type, the same as
 * itemServiceBeforePhotographBlock, so both results share one shape.
 */
suspend fun HomeRepository.localExpressGuaranteeBlock(): Response<ItemServiceBeforePhotographBean> {
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!.localExpressGuarantee()
    }
}
