/*
 * Fetches a seller's details by id through HomeApi, running the request on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SellerDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An exception from the request or from the !! null check propagates out of withContext to the
 * caller.
 */
suspend fun mercariSellerDetailsBlock(sellerId: String): Response<SellerDetailBean> = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(HomeApi::class.java)!!.mercariSellerDetails(sellerId)
}
