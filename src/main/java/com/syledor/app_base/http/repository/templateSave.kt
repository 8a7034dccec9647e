package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * The body is handed to Pool unchanged.
 */
internal suspend fun templateSave(body: RequestBody): ResponseBean =
    HttpService.instance.createApi(Pool::class.java)!!
        .templateSave(body)
