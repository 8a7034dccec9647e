/*
 * Fetches share info for a template name and source id from the home API on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.ShareInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 分享：获取分享信息
 */
suspend fun HomeRepository.shareInfoBlock(
     template_name:String,
     source_id:String,
): Response<ShareInfoBean> {
    return withContext(Dispatchers.IO) {
        // Both strings are passed in this order, and swapping them would still compile.
        HttpService.instance.createApi(HomeApi::class.java)!!.shareInfo(template_name,source_id)
    }
}
