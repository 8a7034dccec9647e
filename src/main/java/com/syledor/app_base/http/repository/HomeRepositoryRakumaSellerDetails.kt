/*
 * Fetches a seller's detail record by seller id through HomeApi and returns the Response
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.RakumaSellerDetailBean
import com.syledor.data_base.http.HttpService

suspend fun rakumaSellerDetailsBlock(sellerId: String): Response<RakumaSellerDetailBean> {
    // This function keeps no API reference between calls.
    val api =
        HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.rakumaSellerDetails(sellerId)
}
