/*
 * Calls yahooEmptyEnd on a new HomeApi with no arguments and returns the plain ResponseBean, not a
 * typed Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun yahooEmptyEndBlock(
): ResponseBean {
    val api = HttpService.instance.createApi(HomeApi::class.java)!!
    return api.yahooEmptyEnd(
    )
}
