/*
 * Suspending HomeRepository extension that runs HomeApi.historyClear on Dispatchers.IO and returns
 * its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun  HomeRepository.historyClearBlock(): ResponseBean {
    return withContext(Dispatchers.IO) {
        // The !! throws NullPointerException when createApi returns null, so historyClear is then
        // never called.
        HttpService.instance.createApi(HomeApi::class.java)!!.historyClear()
    }
}
