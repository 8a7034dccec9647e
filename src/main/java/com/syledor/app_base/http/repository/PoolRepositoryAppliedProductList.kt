/*
 * Fetches the applied product list for the stored pool id through the Pool API and returns an
 * AppliedProductListBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.AppliedProductListBean
import com.syledor.data_base.http.HttpService

internal class PoolRepositoryAppliedProductList(private val poolId: String) {
    /**
     * Repeated invocations reuse the same pool id, so another pool needs a new instance.
     */
    suspend operator fun invoke(): Response<AppliedProductListBean> {
        return HttpService.getInstance().createApi(Pool::class.java)!!.appliedProductList(poolId)
    }
}
