/*
 * Suspending HomeRepository extension that fetches a ListResponse<SiteBean> from HomeApi.index on
 * Dispatchers.IO.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.SiteBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepository.indexBlock(): ListResponse<SiteBean> {
    return withContext(Dispatchers.IO) {
        // Any exception thrown by index() propagates out of withContext to the calling coroutine.
        HttpService.instance.createApi(HomeApi::class.java)!!.index()
    }
}
