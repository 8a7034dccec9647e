/*
 * Fetches one page of ongoing pools for a user through the Pool API, suspending until the call
 * returns.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.SpellSquareListBean
import com.syledor.data_base.http.HttpService

suspend fun ongoingPoolIndex(user_id: String, per_page: String, page: String): Response<SpellSquareListBean> {
    // The !! throws NullPointerException if createApi yields null, and all three arguments pass
    // through as strings.
    return HttpService.getInstance().createApi(Pool::class.java)!!.ongoingPoolIndex(user_id, per_page, page)
}
