/*
 * Fetches the sign tip logo response from the home API through signTipLogo on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页：签到Tip图标
 */
suspend fun HomeRepository.signTipLogoBlock(): Response<String?> {
    return withContext(Dispatchers.IO) {
        // The payload type is String?, so callers must allow for null.
        HttpService.instance.createApi(HomeApi::class.java)!!.signTipLogo()
    }
}
