/*
 * Passes one address id to UserApi's addressDefault call and returns its ResponseBean unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * The !! throws if createApi returns null.
 */
suspend fun addressDefault(address_id: String): ResponseBean =
    HttpService.getInstance().createApi(UserApi::class.java)!!.addressDefault(address_id)
