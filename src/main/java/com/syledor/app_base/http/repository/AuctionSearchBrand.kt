/*
 * Loads the grouped brand list for one site name through HomeApi.auctionSearchBrand and returns it
 * as a ListResponse.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.auction.SearchBrandGroupBean
import com.syledor.data_base.http.HttpService

/**
 * Must be called from a coroutine, and site_name is non-null and passed straight through.
 */
internal suspend fun auctionSearchBrandBlock(site_name:String):
        ListResponse<SearchBrandGroupBean> {
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .auctionSearchBrand(site_name)
}
