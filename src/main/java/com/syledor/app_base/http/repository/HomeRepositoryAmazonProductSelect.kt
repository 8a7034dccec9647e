/*
 * Fetches selected Amazon goods from the home API for a goods id, site, page number and search
 * criteria.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.AmazonSelectedGoodInfoBean
import com.syledor.data_base.http.HttpService

/**
 * amazon商品精选
 */
internal suspend fun HomeRepository.amazonProductSelectBlock(goods_id: String, site: String, page: Int, searchCriteria: String): Response<AmazonSelectedGoodInfoBean> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!

    // Page is forwarded as an Int, while the other three values stay strings.
    return api.amazonProductSelect(goods_id, site, page, searchCriteria)
}
