/*
 * Suspending HomeRepository extension that passes product_id and site to HomeApi.jumpPage on
 * Dispatchers.IO, returning a Response<GoodJumpPageBean>.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.GoodJumpPageBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both parameters are Strings passed positionally, so callers must keep product_id before site.
 */
suspend fun HomeRepository.jumpPageBlock(product_id:String,site:String): Response<GoodJumpPageBean> {
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!.jumpPage(product_id,site)
    }
}
