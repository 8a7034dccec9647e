/*
 * Favorites a seller through HomeApi on the IO dispatcher, forwarding five string fields
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SellerDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 收藏卖家
 */
suspend fun HomeRepository.favoriteBlock(
    site: String,
    merchant_name: String,
    merchant_id: String,
    home: String,
    logo: String
): Response<SellerDetailBean> =
    withContext(Dispatchers.IO) {
        // All five arguments are plain strings, so the compiler cannot catch a swap; their order
        // must match that of HomeApi.favorite.
        HttpService.instance.createApi(HomeApi::class.java)!!.favorite(site, merchant_name, merchant_id, home, logo)
    }
