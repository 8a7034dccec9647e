/*
 * Asks the Pool API for the UsableExpressListBean of a pool, passing pool_id through unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.UsableExpressListBean
import com.syledor.data_base.http.HttpService

/**
 * The call suspends until Pool.getUsableExpressList completes, and !! throws if createApi yields
 * null.
 */
suspend fun getUsableExpressList(pool_id:String): Response<UsableExpressListBean> =
    HttpService.instance.createApi(Pool::class.java)!!.getUsableExpressList(pool_id)
