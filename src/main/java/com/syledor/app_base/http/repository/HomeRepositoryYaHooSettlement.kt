/*
 * Sends a settlement request for one item through a freshly created HomeApi and hands back the
 * server's Response of SettlementBean unchanged, with no caching, retry or error handling of its
 * own.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.data_base.http.HttpService

suspend fun yaHooSettlementBlock(
    formType: String,
    goods_id: String,
    expressQuality: String,
    priceType: String?,
    offerPriceTimeType: String?,
    offerPriceType: String?,
    userAuctionPrice: String?,
    remarks: String?,
    originShipType: String?,
    luxuryGoodsStatus: Boolean?,
    petty_cash: String?
): Response<SettlementBean> {
    // The !! turns a null from createApi into a NullPointerException thrown to the suspended
    // caller.
    val api = HttpService.instance.createApi(HomeApi::class.java)!!
    return api.yaHooSettlement(
        formType,
        goods_id,
        expressQuality,
        priceType,
        offerPriceTimeType,
        offerPriceType,
        userAuctionPrice,
        remarks,
        originShipType,
        luxuryGoodsStatus,
        petty_cash
    )
}
