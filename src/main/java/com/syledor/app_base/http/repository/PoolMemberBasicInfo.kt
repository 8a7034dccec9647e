/*
 * Requests a member's basic pool information by user_id through the Pool API and returns the
 * wrapped response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.PoolMemberBasicInfoBean
import com.syledor.data_base.http.HttpService

suspend fun poolMemberBasicInfo(user_id: String): Response<PoolMemberBasicInfoBean> {
    // The !! turns a null API object into a NullPointerException.
    return HttpService.getInstance().createApi(Pool::class.java)!!.poolMemberBasicInfo(user_id)
}
