/*
 * Requests shipping details for one goods id through HomeApi and returns the Response wrapping
 * YahooProductShippingBean unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.YahooProductShippingBean
import com.syledor.data_base.http.HttpService

suspend fun productShippingBlock(goods_id: String): Response<YahooProductShippingBean> {
    val api =
        HttpService.getInstance().createApi(HomeApi::class.java)!!
    // goods_id is forwarded without checks, even when empty.
    return api.productShipping(goods_id)
}
