/*
 * Suspends on Pool.filterItems through the API object from HttpService.instance.createApi and
 * returns its SquareGroupFilterBean response as is.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.SquareGroupFilterBean
import com.syledor.data_base.http.HttpService

/**
 * A null result from createApi makes !! throw NullPointerException before filterItems runs.
 */
suspend fun filterItems(): Response<SquareGroupFilterBean> =
    HttpService.instance.createApi(Pool::class.java)!!.filterItems()
