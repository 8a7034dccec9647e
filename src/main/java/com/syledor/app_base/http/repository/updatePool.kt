/*
 * Hands a pool update body to the Pool API from HttpService and returns its typed response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.PoolBassInfoBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

/**
 * The body goes through unchanged; a null from createApi makes the !! throw.
 */
internal suspend fun updatePool(body: RequestBody): Response<PoolBassInfoBean> =
    HttpService.instance.createApi(Pool::class.java)!!
        .updatePool(body)
