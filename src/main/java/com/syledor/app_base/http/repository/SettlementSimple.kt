/*
 * Requests a settlement with only five fields, leaving out itemIds and relevantId, through a
 * five-argument settlement call on the home API.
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
suspend fun HomeRepository.settlementSimpleBlock(
        formType: String,
        goodsInfo:String?,
        rapidPlaceOrderType: String?,
        originShipType: String?,
        luxuryGoodsStatus:Boolean?
): Response<SettlementBean> {
    // Runs on the IO dispatcher, and any exception from createApi or the request propagates to the
    // suspended caller.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!
            .settlement(formType,goodsInfo,rapidPlaceOrderType,originShipType,luxuryGoodsStatus)
    }
}
