/*
 * Loads a wrapped list of FavoriteIPBean items for the given type from HomeApi on Dispatchers.IO.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FavoriteIPBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun animeZoneIPBlock(type: String): Response<ListDataResponse<FavoriteIPBean>> = withContext(Dispatchers.IO) {
    // The !! turns a null API instance into a NullPointerException thrown to the caller.
    val api = HttpService.getInstance().createApi(HomeApi::class.java)!!
    api.animeZoneIP(type)
}
