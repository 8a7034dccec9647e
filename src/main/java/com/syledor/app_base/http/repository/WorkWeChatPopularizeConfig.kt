/*
 * Retrieves the WorkWeChatPopularizeConfig settings from HomeApi on Dispatchers.IO and returns
 * them wrapped in Response; each call asks the HttpService singleton for a HomeApi again.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.home.WorkWeChatPopularizeConfigBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun workWeChatPopularizeConfigBlock(): com.syledor.app_base.http.bean.base.Response<WorkWeChatPopularizeConfigBean> {
    return withContext(Dispatchers.IO) {
        HttpService.getInstance().createApi(HomeApi::class.java)!!.workWeChatPopularizeConfig()
    }
}
