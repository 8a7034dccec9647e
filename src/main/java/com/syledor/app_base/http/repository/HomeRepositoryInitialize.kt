/*
 * Suspending HomeRepository extension that calls HomeApi.initialize on Dispatchers.IO and returns
 * its Response<SearchInitializeBean>.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchInitializeBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepository.initializeBlock(): Response<SearchInitializeBean> {
    return withContext(Dispatchers.IO) {
        // withContext returns the block's last expression, so initialize()'s response becomes this
        // function's result.
        HttpService.instance.createApi(HomeApi::class.java)!!.initialize()
    }
}
