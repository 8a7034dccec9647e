/*
 * Submits the caller's request body to the Pool API's applyAddPoolGoods and returns a
 * PoolBassInfoBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.PoolBassInfoBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

internal class PoolRepositoryApplyAddPoolGoods(private val body: RequestBody) {
    /**
     * Any exception from the network call propagates to the calling coroutine, since nothing is
     * caught here.
     */
    suspend operator fun invoke(): Response<PoolBassInfoBean> {
        return HttpService.getInstance().createApi(Pool::class.java)!!.applyAddPoolGoods(body)
    }
}
