/*
 * Requests one page of finished member pools from the Pool API and returns that Response
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.SpellSquareListBean
import com.syledor.data_base.http.HttpService

/**
 * per_page and page are passed through as strings with no checks; a null createApi result throws
 * at !!.
 */
suspend fun finishedMemberPool(per_page:String,page:String): Response<SpellSquareListBean> =
    HttpService.instance.createApi(Pool::class.java)!!.finishedMemberPool(per_page,page)
