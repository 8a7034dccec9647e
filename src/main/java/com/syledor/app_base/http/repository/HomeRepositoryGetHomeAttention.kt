/*
 * Suspends on HomeApi's getHomeAttention request, using a client obtained from HttpService.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService

/**
 * The !! throws if createApi returns null.
 */
suspend fun getHomeAttentionBlock() = HttpService.instance.createApi(HomeApi::class.java)!!.getHomeAttention()
