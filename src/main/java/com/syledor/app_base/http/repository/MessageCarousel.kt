/*
 * Fetches carousel messages through HomeApi on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.MessageCarouselBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The result type is ListResponse, not the Response wrapper that the other calls in this package
 * return.
 */
suspend fun messageCarouselBlock(): ListResponse<MessageCarouselBean> = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(HomeApi::class.java)!!.messageCarousel()
}
