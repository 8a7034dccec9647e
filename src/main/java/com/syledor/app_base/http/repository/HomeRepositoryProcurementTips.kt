/*
 * Fetches the procurement tips list for one site through HomeApi and returns the list response
 * without inspecting or changing it.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.ProcurementTipsBean
import com.syledor.data_base.http.HttpService

suspend fun procurementTipsBlock(site: String): ListResponse<ProcurementTipsBean> {
    // Throws NullPointerException if createApi returns null.
    val api =
        HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.procurementTips(site)
}
