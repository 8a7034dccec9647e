/*
 * Loads a page of a seller's items as a SearchContentBean through HomeApi on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Unlike mercariSellerCommentsBlock it takes no fourth argument; sellerId, max_pager_id and limit
 * are passed through in order, untouched.
 */
suspend fun mercariSellerItemsBlock(      sellerId: String,
                              max_pager_id:String,
                              limit:String,
): Response<SearchContentBean> = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(HomeApi::class.java)!!.mercariSellerItems(
        sellerId,
        max_pager_id,
        limit
    )
}
