/*
 * Forwards a level string to UserApi.refundCredit through the shared HttpService client, returning
 * its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * The !! throws NullPointerException if createApi returns null, so no request is sent.
 */
suspend fun refundCredit(level: String): ResponseBean =
    HttpService.getInstance().createApi(UserApi::class.java)!!.refundCredit(level)
