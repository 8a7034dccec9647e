/*
 * Passes a user id straight to UserApi's accountDestroyCancel call and returns its ResponseBean
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * The !! throws a NullPointerException if createApi returns null.
 */
suspend fun accountDestroyCancel(user_id: String): ResponseBean =
    HttpService.getInstance().createApi(UserApi::class.java)!!.accountDestroyCancel(user_id)
