/*
 * Submits the same payment request as yahooPaymentBlock but carries pettyCash in place of the two
 * guarantee fields, returning the PaymentBean Response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.data_base.http.HttpService

suspend fun yahooPaymentPettyCashBlock(
    formType: String,
    payType: String?,
    settlementSign: String?,
    goods_id: String?,
    expressQuality: String?,
    priceType: String?,
    userAuctionPrice: String?,
    offerPriceTimeType: String?,
    offerPriceType: String?,
    couponId: String?,
    couponSign: String?,
    nper: String?,
    remarks: String?,
    originShipType: String?,
    source_page: String?,
    pettyCash: String?,
): Response<PaymentBean> {
    val api = HttpService.instance.createApi(HomeApi::class.java)!!
    // Only sixteen arguments are passed, so Kotlin binds this to whichever yahooPayment
    // declaration in HomeApi accepts pettyCash right after source_page, not the seventeen-argument
    // form used by yahooPaymentBlock.
    return api.yahooPayment(
        formType,
        payType,
        settlementSign,
        goods_id,
        expressQuality,
        priceType,
        userAuctionPrice,
        offerPriceTimeType,
        offerPriceType,
        couponId,
        couponSign,
        nper,
        remarks,
        originShipType,
        source_page,
        pettyCash
    )
}
