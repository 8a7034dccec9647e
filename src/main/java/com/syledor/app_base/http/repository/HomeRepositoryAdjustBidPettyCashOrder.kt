/*
 * Asks the home API to adjust a bid petty-cash order, passing the auction order id and unpaid
 * price straight through.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.AdjustBidPettyCashOrderBean
import com.syledor.data_base.http.HttpService

/**
 * 调整竞拍零钱订单
 */
internal suspend fun HomeRepository.adjustBidPettyCashOrderBlock(
    auctionOrderId: String?,
    unpaidPrice: String?
): Response<AdjustBidPettyCashOrderBean> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!

    // Both arguments may be null, and this function forwards them without checking.
    return api.adjustBidPettyCashOrder(auctionOrderId, unpaidPrice)
}
