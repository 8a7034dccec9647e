package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuySettlementDetailBean
import com.syledor.data_base.http.HttpService

/**
 * 立即购买结算接口
 *
 * @param params：商品id，多个逗号拼接
 * @param storageType：仓库类型code
 * @param request_cart_ids：请求转单的购物车商品cart_id
 */
suspend fun settlement(
    params: String,
    storageType: String,
    request_cart_ids: List<String>
): Response<LadingBuySettlementDetailBean> {
    // Overloads the five-argument settlement by signature.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .settlement(params, storageType, request_cart_ids)
}
