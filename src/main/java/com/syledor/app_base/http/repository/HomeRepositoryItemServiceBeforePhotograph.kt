/*
 * Suspending HomeRepository extension that calls HomeApi.itemServiceBeforePhotograph on
 * Dispatchers.IO and returns its Response<ItemServiceBeforePhotographBean>.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.ItemServiceBeforePhotographBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes no arguments, and each call invokes HttpService.instance.createApi again before sending
 * the request.
 */
suspend fun HomeRepository.itemServiceBeforePhotographBlock(): Response<ItemServiceBeforePhotographBean> {
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!.itemServiceBeforePhotograph()
    }
}
