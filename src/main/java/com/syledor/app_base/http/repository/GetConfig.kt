/*
 * Loads the app config through HomeApi, with no arguments, and returns the Response without
 * inspecting or caching it.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.ConfigBean
import com.syledor.app_base.http.bean.base.Response
import com.syledor.data_base.http.HttpService

suspend fun getConfigBlock(): Response<ConfigBean> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getConfig()
}
