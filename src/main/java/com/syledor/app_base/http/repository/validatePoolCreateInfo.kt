package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * Forwards body unchanged; returns plain ResponseBean, not typed Response.
 */
internal suspend fun validatePoolCreateInfo(body: RequestBody): ResponseBean =
    HttpService.instance.createApi(Pool::class.java)!!
        .validatePoolCreateInfo(body)
