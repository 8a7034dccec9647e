/*
 * Fetches the detail view for a pool by pool_id from the Pool API, suspending until the call
 * completes.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.SpellGroupInfoDetailBean
import com.syledor.data_base.http.HttpService

suspend fun spellGroupInfoDetails(pool_id: String): Response<SpellGroupInfoDetailBean> {
    // The !! throws NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(Pool::class.java)!!.spellGroupInfoDetails(pool_id)
}
