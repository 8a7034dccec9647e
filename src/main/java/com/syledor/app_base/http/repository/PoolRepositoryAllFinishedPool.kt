/*
 * Sends a caller-built request body to the Pool API's allFinishedPool and returns the
 * SpellSquareListBean response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.SpellSquareListBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

internal class PoolRepositoryAllFinishedPool(private val body: RequestBody) {
    /**
     * The body is passed through as built, and this class neither reads nor alters it.
     */
    suspend operator fun invoke(): Response<SpellSquareListBean> {
        return HttpService.getInstance().createApi(Pool::class.java)!!.allFinishedPool(body)
    }
}
