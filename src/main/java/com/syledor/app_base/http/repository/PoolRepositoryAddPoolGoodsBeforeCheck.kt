/*
 * Calls the Pool API's addPoolGoodsBeforeCheck for the pool id given at construction and returns
 * its CheckTipBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.CheckTipBean
import com.syledor.data_base.http.HttpService

internal class PoolRepositoryAddPoolGoodsBeforeCheck(private val poolId: String) {
    /**
     * Invoking the object suspends, and a null API from createApi throws NullPointerException.
     */
    suspend operator fun invoke(): Response<CheckTipBean> {
        return HttpService.getInstance().createApi(Pool::class.java)!!.addPoolGoodsBeforeCheck(poolId)
    }
}
