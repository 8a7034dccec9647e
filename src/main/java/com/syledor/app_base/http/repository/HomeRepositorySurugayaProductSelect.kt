/*
 * Suspending wrapper that forwards goodsId and site to HomeApi.surugayaProductSelect and returns
 * its ListResponse of SuruyagaSelectedGoodInfoBean unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.SuruyagaSelectedGoodInfoBean
import com.syledor.data_base.http.HttpService

/**
 * 获取商品的可选信息
 */
suspend fun surugayaProductSelectBlock(
    goodsId: String,
    site: String
): ListResponse<SuruyagaSelectedGoodInfoBean> {
    // The arguments go in the order the API method takes them: goodsId first, then site.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .surugayaProductSelect(goodsId, site)
}
