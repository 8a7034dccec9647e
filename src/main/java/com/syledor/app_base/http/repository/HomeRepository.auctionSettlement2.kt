/*
 * Adds a suspending HomeRepository extension that gets a HomeApi from HttpService and forwards one
 * auction settlement request, returning its response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.auction.AuctionSettlementBean
import com.syledor.data_base.http.HttpService

/**
 * formType must be non-null, while the three nullable ids are passed through in this order without
 * checks.
 */
suspend fun HomeRepository.auctionSettlement2Block(
    formType: String,
    site_proxy_name: String?,
    website_product_id: String?,
    order_id: String?
): Response<AuctionSettlementBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!
        .auctionSettlement2(formType, site_proxy_name, website_product_id, order_id)
