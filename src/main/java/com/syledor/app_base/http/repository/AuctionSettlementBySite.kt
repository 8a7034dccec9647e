/*
 * Fetches an AuctionSettlementBean for an item identified by site name and product id, together
 * with the user's auction price, without an order id.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.auction.AuctionSettlementBean
import com.syledor.data_base.http.HttpService

internal suspend fun auctionSettlementBlock(
    formType: String,
    siteName: String?,
    productId: String?,
    userAuctionPrice: String?
):
        Response<AuctionSettlementBean> {
    // Returns the response as received, leaving success checks and error handling to the caller.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .auctionSettlement(formType, siteName, productId, userAuctionPrice)
}
