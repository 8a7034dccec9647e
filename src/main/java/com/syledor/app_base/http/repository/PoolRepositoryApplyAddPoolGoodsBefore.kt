/*
 * Calls the parameterless applyAddPoolGoodsBefore on the Pool API and returns its CheckTipBean
 * response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.CheckTipBean
import com.syledor.data_base.http.HttpService

/**
 * It holds no state, so one instance can be invoked any number of times.
 */
internal class PoolRepositoryApplyAddPoolGoodsBefore {
    suspend operator fun invoke(): Response<CheckTipBean> {
        return HttpService.getInstance().createApi(Pool::class.java)!!.applyAddPoolGoodsBefore()
    }
}
