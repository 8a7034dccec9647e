/*
 * Loads the category list for one site name through HomeApi.auctionSearchCategory and returns it
 * as a ListResponse.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.auction.SearchCategoryBean
import com.syledor.data_base.http.HttpService

internal suspend fun auctionSearchCategoryBlock(site_name:String):
        ListResponse<SearchCategoryBean> {
    // Asks HttpService for a HomeApi instance on each call, and the !! throws if createApi yields
    // null.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .auctionSearchCategory(site_name)
}
