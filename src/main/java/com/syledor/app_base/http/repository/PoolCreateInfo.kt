/*
 * Loads the data for creating a pool from the Pool API in one suspending call.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.PoolCreateInfoBean
import com.syledor.data_base.http.HttpService

suspend fun poolCreateInfo(): Response<PoolCreateInfoBean> {
    // Throws NullPointerException when createApi returns null for Pool.
    return HttpService.getInstance().createApi(Pool::class.java)!!.poolCreateInfo()
}
