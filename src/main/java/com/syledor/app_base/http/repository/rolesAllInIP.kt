/*
 * Fetches a page of roles for an IP through HomeApi on the IO dispatcher, so the caller suspends
 * until the response returns instead of blocking.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.RolesIPInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun rolesAllInIPBlock(ip_id: String,
                         order_by: String,
                         page: String,
                         per_page: String): Response<ListDataResponse<RolesIPInfoBean>> = withContext(Dispatchers.IO) {
    // The !! throws if createApi yields null, and that error or any request error propagates to
    // the caller.
    HttpService
        .getInstance().createApi(HomeApi::class.java)!!.rolesAllInIP(ip_id,order_by,page,per_page)
}
