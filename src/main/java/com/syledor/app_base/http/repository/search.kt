/*
 * Runs a keyword search through HomeApi on the IO dispatcher and returns the parsed response,
 * suspending the caller meanwhile.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchBlock(site: String,
                   limit: Long,
                   page: Int,
                   category: String,
                   keyword: String): Response<SearchContentBean> = withContext(Dispatchers.IO) {
    // Arguments are forwarded by position, so their order must match HomeApi.search.
    HttpService
        .getInstance().createApi(HomeApi::class.java)!!.search(site,limit,page,category,keyword)
}
