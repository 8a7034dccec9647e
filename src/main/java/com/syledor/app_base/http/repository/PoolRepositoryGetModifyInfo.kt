/*
 * Loads the ModifyInfoBean for one pool by forwarding pool_id to Pool.getModifyInfo.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.ModifyInfoBean
import com.syledor.data_base.http.HttpService

/**
 * A null createApi result makes !! throw NullPointerException before any request is made.
 */
suspend fun getModifyInfo(pool_id: String): Response<ModifyInfoBean> =
    HttpService.instance.createApi(Pool::class.java)!!.getModifyInfo(pool_id)
