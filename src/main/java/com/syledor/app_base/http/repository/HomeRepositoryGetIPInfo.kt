package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService

/**
 * search_keyword is passed to the API unchanged.
 */
suspend fun getIPInfoBlock(search_keyword: String) = HttpService.instance.createApi(HomeApi::class.java)!!.getIPInfo(search_keyword)
