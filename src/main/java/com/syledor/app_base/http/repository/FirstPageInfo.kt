/*
 * Fetches introduction page data for one level id from UserApi, with the network call moved onto
 * the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.member.FirstPageInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 *会员介绍
 */
suspend fun firstPageInfo(level_id: String): Response<FirstPageInfoBean> = withContext(Dispatchers.IO) {
    // Nothing here checks the Response status; it is returned exactly as received.
    HttpService.getInstance().createApi(UserApi::class.java)!!.firstPageInfo(level_id)
}
