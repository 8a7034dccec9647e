package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.SpellSquareListBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 等待成員頁面
 */
suspend fun waitingMemberPool(per_page:String, page:String):Response<SpellSquareListBean> = withContext(Dispatchers.IO) { HttpService.getInstance().createApi(Pool::class.java)!!.waitingMemberPool(per_page, page) }
