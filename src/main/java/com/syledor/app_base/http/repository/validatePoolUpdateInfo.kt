/*
 * Passes a request body to Pool.validatePoolUpdateInfo via HttpService.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * Returns the untyped ResponseBean; the !! throws if createApi returns null.
 */
internal suspend fun validatePoolUpdateInfo(body: RequestBody): ResponseBean =
    HttpService.instance.createApi(Pool::class.java)!!
        .validatePoolUpdateInfo(body)
