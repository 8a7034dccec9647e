/*
 * Fetches the sign detail response, which takes no parameters, from the home API on the IO
 * dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SignDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页：签到信息
 */
suspend fun HomeRepository.signDetailBlock(): Response<SignDetailBean> {
    // withContext returns the block's response, so the caller resumes with it once the request
    // completes.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!.signDetail()
    }
}
