/*
 * Fetches one page of fashion luxury goods through HomeApi on the IO dispatcher, passing page and
 * per_page through unchanged as strings.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FashionLuxuryGoodBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取时尚奢侈品列表
 */
suspend fun HomeRepository.fashionLuxuryGoodsListBlock(page: String, per_page: String): Response<ListDataResponse<FashionLuxuryGoodBean>> =
    withContext(Dispatchers.IO) {
        // The !! throws NullPointerException if createApi yields null, and any error from the call
        // reaches the caller.
        HttpService.instance.createApi(HomeApi::class.java)!!.fashionLuxuryGoodsList(page, per_page)
    }
