package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.WaitingApprovalPoolMemberBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 待审核拼团列表-成员列表
 */
suspend fun waitingApprovalPoolMember(pool_id:String,per_page:String,page:String):Response<WaitingApprovalPoolMemberBean> = withContext(Dispatchers.IO) { HttpService.getInstance().createApi(Pool::class.java)!!.waitingApprovalPoolMember(pool_id, per_page, page) }
