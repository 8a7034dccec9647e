package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.WaitingApprovalMemberDetailsBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 待审核成员信息
 */
suspend fun waitingApprovalMemberDetails(pool_id:String,user_id:String):Response<WaitingApprovalMemberDetailsBean> = withContext(Dispatchers.IO) { HttpService.getInstance().createApi(Pool::class.java)!!.waitingApprovalMemberDetails(pool_id, user_id) }
