/*
 * Suspending HomeRepository extension that requests history from HomeApi.historyList on
 * Dispatchers.IO, returning a Response<FootprintBean>.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FootprintBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * page, per_page and order_by reach the API unchanged, with no range or value checks.
 */
suspend fun HomeRepository.historyListBlock(page:Int,per_page:Int,order_by:String): Response<FootprintBean> {
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!.historyList(page,per_page,order_by)
    }
}
