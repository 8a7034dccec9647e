package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.WaitingApprovalPoolBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 待审核拼团列表
 */
suspend fun waitingApprovalPool(per_page:String,page:String):Response<WaitingApprovalPoolBean> = withContext(Dispatchers.IO) { HttpService.getInstance().createApi(Pool::class.java)!!.waitingApprovalPool(per_page, page) }
