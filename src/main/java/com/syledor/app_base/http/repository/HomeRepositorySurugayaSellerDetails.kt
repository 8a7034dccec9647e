package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SellerDetailBean
import com.syledor.data_base.http.HttpService

/**
 * 获取卖家详情数据
 */
suspend fun surugayaSellerDetailsBlock(
    sellerId: String,
    site: String
): Response<SellerDetailBean> {
    // site passes through unchanged; nothing here catches errors from the request.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .surugayaSellerDetails(sellerId, site)
}
