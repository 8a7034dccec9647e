/*
 * Loads one page of a seller's comments through HomeApi on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SellerCommentListBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All four arguments are forwarded as strings, in the same order, to mercariSellerComments with no
 * checks here, so callers must format max_pager_id and limit themselves.
 */
suspend fun mercariSellerCommentsBlock(    sellerId:String,
                                      max_pager_id:String,
                                      limit:String,
                                      fame:String): Response<SellerCommentListBean> = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(HomeApi::class.java)!!.mercariSellerComments(sellerId, max_pager_id, limit, fame)
}
