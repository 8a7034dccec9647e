/*
 * Fetches client configuration entries from HomeApi on the IO dispatcher and returns them as a
 * ListResponse.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.ClientConfigBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeRepository.getClientConfigBlock(): ListResponse<ClientConfigBean> = withContext(Dispatchers.IO) {
    // As in the other repository calls, a null result from createApi makes !! throw.
    HttpService.instance.createApi(HomeApi::class.java)!!.getClientConfig()
}
