/*
 * Calls HomeApi.rapidPlaceOrder for one product on a site, with the luxury goods flag, and returns
 * the response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.RapidPlaceOrderBean
import com.syledor.data_base.http.HttpService

suspend fun rapidPlaceOrderBlock(
    site: String,
    productId: String,
    luxuryGoodsStatus: Boolean
): Response<RapidPlaceOrderBean> {
    // Throws NullPointerException before any request is made if createApi returns null.
    val api =
        HttpService.getInstance().createApi(HomeApi::class.java)!!
    return api.rapidPlaceOrder(site, productId, luxuryGoodsStatus)
}
