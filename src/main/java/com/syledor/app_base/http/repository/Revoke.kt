/*
 * Revokes the pool given by pool_id through the Pool API and returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun revoke(pool_id: String): ResponseBean {
    return HttpService.getInstance().createApi(Pool::class.java)!!.revoke(pool_id)
}
