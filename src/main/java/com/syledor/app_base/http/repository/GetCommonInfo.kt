/*
 * Loads the common info record through HomeApi, with no arguments, and returns the Response
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.CommonInfoBean
import com.syledor.data_base.http.HttpService

suspend fun getCommonInfoBlock(): Response<CommonInfoBean> {
    // Fails with a NullPointerException if createApi yields null.
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.getCommonInfo()
}
