/*
 * Fetches one FavoriteIPDetailBean by oneId from HomeApi, suspending the caller while the request
 * runs on Dispatchers.IO.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FavoriteIPDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun animeZoneIPDetailBlock(oneId: String): Response<FavoriteIPDetailBean> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // No status check happens here; the Response wrapper is returned as received.
    api.animeZoneIPDetail(oneId)
}
