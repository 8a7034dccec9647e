/*
 * Fetches collected merchants through HomeApi, passing both nullable filters through as given,
 * with no defaults.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.CollectionMerchantBean
import com.syledor.data_base.http.HttpService

suspend fun getCollectionMerchantListBlock(is_special: Int?, site_id: ArrayList<Int>?): ListResponse<CollectionMerchantBean> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // Exceptions from the call are not caught here and reach the caller.
    return api.getCollectionMerchantList(is_special, site_id)
}
