/*
 * Works like the finished-pool lookup, but sends the request body to allOngoingPool and yields the
 * same SpellSquareListBean type.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.SpellSquareListBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

internal class PoolRepositoryAllOngoingPool(private val body: RequestBody) {
    /**
     * Each invocation gets the API from HttpService again.
     */
    suspend operator fun invoke(): Response<SpellSquareListBean> {
        return HttpService.getInstance().createApi(Pool::class.java)!!.allOngoingPool(body)
    }
}
