/*
 * Loads the data for the given key through showUpActivityFixed on the home API, off the caller's
 * thread.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.UpActivityFixedBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页：展示固定浮窗
 */
suspend fun HomeRepository.showUpActivityFixedBlock(
        key: String
): Response<UpActivityFixedBean> {
    return withContext(Dispatchers.IO) {
        // A null API instance from createApi ends in a NullPointerException through !!.
        HttpService.instance.createApi(HomeApi::class.java)!!.showUpActivityFixed(key)
    }
}
