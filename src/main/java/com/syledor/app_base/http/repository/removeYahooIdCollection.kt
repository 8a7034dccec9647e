/*
 * Forwards one ids string to HomeApi.removeYahooIdCollection, suspending until its ResponseBean
 * arrives.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * ids is neither split nor checked here.
 */
suspend fun removeYahooIdCollectionBlock(ids: String): ResponseBean =HttpService.getInstance().createApi(HomeApi::class.java)!!.removeYahooIdCollection(ids)
