/*
 * Suspending HomeRepository extension that calls HomeApi.hasMember on Dispatchers.IO and returns
 * its Response<HasMemberBean> unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.auction.HasMemberBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepository.hasMemberBlock(): Response<HasMemberBean> {
    // The caller suspends until the request on Dispatchers.IO finishes, then receives its result.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!.hasMember()
    }
}
