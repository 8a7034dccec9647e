/*
 * Loads a pool's information by pool_id as a Response wrapping PoolInfoBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.PoolInfoBean
import com.syledor.data_base.http.HttpService

suspend fun showPool(pool_id: String): Response<PoolInfoBean> {
    // A null createApi result throws NullPointerException here.
    return HttpService.getInstance().createApi(Pool::class.java)!!.showPool(pool_id)
}
