/*
 * Asks the Pool API's appliedProductInfo for the pool id held from construction and returns its
 * AppliedProductInfoBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.AppliedProductInfoBean
import com.syledor.data_base.http.HttpService

internal class PoolRepositoryAppliedProductInfo(private val poolId: String) {
    /**
     * Because invoke is a suspend operator, the instance is called as repository() inside a
     * coroutine.
     */
    suspend operator fun invoke(): Response<AppliedProductInfoBean> {
        return HttpService.getInstance().createApi(Pool::class.java)!!.appliedProductInfo(poolId)
    }
}
