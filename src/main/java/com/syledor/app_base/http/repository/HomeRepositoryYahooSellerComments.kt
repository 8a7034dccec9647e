/*
 * Fetches the comment list for one seller by passing sellerId straight to yahooSellerComments and
 * returning its SellerCommentListBean response; it throws if createApi returns null.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SellerCommentListBean
import com.syledor.data_base.http.HttpService

suspend fun yahooSellerCommentsBlock(
    sellerId: String
): Response<SellerCommentListBean> {
    val api = HttpService.instance.createApi(HomeApi::class.java)!!
    return api.yahooSellerComments(
        sellerId
    )
}
