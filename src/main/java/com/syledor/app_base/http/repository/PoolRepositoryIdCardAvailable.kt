/*
 * Queries Pool.idCardAvailable with no arguments and returns its IdCardAvailableBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.IdCardAvailableBean
import com.syledor.data_base.http.HttpService

/**
 * The !! turns a null createApi result into a NullPointerException.
 */
suspend fun idCardAvailable(): Response<IdCardAvailableBean> =
    HttpService.instance.createApi(Pool::class.java)!!.idCardAvailable()
