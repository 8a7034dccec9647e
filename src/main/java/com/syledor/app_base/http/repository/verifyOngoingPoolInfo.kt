package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.AppliedProductListBean
import com.syledor.data_base.http.HttpService

/**
 * pool_id is forwarded without checks; createApi returning null throws here.
 */
internal suspend fun verifyOngoingPoolInfo(pool_id: String): Response<AppliedProductListBean> =
    HttpService.instance.createApi(Pool::class.java)!!
        .verifyOngoingPoolInfo(pool_id)
