/*
 * Loads widgets through HomeApi getWidget, which takes no arguments; as a suspend function it must
 * be called from a coroutine.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.WidgetBean
import com.syledor.data_base.http.HttpService

suspend fun HomeRepository.getWidgetBlock(): ListResponse<WidgetBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.getWidget()
