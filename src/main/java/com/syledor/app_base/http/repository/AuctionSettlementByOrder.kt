/*
 * Fetches an AuctionSettlementBean for an existing order, sending the proxy site name, website
 * product id and adjusted bid price.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.auction.AuctionSettlementBean
import com.syledor.data_base.http.HttpService

internal suspend fun auctionSettlementByOrderBlock(formType: String, site_proxy_name: String?,website_product_id: String?,
            order_id: String?,adjust_bid_price:String?):
        Response<AuctionSettlementBean> {
    // Passes five arguments where auctionSettlementBlock passes four, and the nullable values go
    // through unchecked.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .auctionSettlement(formType, site_proxy_name,website_product_id, order_id,adjust_bid_price)
}
