package com.syledor.app_base.http.bean.pool

import com.syledor.app_base.http.bean.base.PaginationBean

import java.util.ArrayList

/**
 * 等待审核公共池成员
 */
data class WaitingApprovalPoolMemberBean(
	var result: ArrayList<ApprovalPoolMemberBean> = arrayListOf(),
	var pagination: PaginationBean? = null
)
