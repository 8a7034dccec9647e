/*
 * Rejects a user's application to a pool and returns a plain ResponseBean rather than a typed
 * Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun rejectMemberApply(pool_id: String, user_id: String): ResponseBean {
    // Throws NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(Pool::class.java)!!.rejectMemberApply(pool_id, user_id)
}
