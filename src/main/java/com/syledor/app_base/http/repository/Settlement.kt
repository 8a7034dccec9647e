/*
 * Requests a settlement from the home API with all seven order fields, running the call on the IO
 * dispatcher and returning the response as is.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 结算
 */
suspend fun HomeRepository.settlementBlock(
    formType: String,
    goodsInfo:String?,
    itemIds: String?,
    rapidPlaceOrderType: String?,
    relevantId: String?,
    originShipType: String?,
    luxuryGoodsStatus:Boolean?
): Response<SettlementBean> {
    return withContext(Dispatchers.IO) {
        // Arguments are forwarded in declared order with no checks, and nulls are passed through
        // unchanged.
        HttpService.instance.createApi(HomeApi::class.java)!!
            .settlement(formType,goodsInfo,itemIds,rapidPlaceOrderType,relevantId,originShipType, luxuryGoodsStatus)
    }
}
