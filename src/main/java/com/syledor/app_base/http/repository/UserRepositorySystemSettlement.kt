/*
 * Fetches settlement info for a service through UserApi and returns a Response holding a
 * SystemSettlementInfoBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.service.SystemSettlementInfoBean
import com.syledor.data_base.http.HttpService

/**
 * Suspends until the call finishes, and both strings pass through unchanged.
 */
internal suspend fun systemSettlement(formType: String, serviceId: String): Response<SystemSettlementInfoBean> =
    HttpService.instance.createApi(UserApi::class.java)!!.systemSettlement(formType, serviceId)
