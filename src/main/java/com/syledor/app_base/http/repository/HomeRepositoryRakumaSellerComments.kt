/*
 * Loads comments for a seller through HomeApi, forwarding types and max_id as given, and returns
 * the response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.RakumaSellerCommentBean
import com.syledor.data_base.http.HttpService

suspend fun rakumaSellerCommentsBlock(sellerId: String, types: String, max_id: String): Response<RakumaSellerCommentBean> {
    // This function keeps no API reference between calls.
    val api =
        HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.rakumaSellerComments(sellerId, types, max_id)
}
