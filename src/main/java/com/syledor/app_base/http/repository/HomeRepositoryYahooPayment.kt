/*
 * Submits a payment request built from seventeen parameters, all but formType nullable, and
 * returns the PaymentBean Response from HomeApi unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.data_base.http.HttpService

suspend fun yahooPaymentBlock(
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
    is_guarantee: Boolean?,
    guarantee_key: String?
): Response<PaymentBean> {
    // Each call builds its own HomeApi from HttpService, and a null from createApi fails here with
    // a NullPointerException.
    val api = HttpService.instance.createApi(HomeApi::class.java)!!
    // Arguments are positional, so their order must match the yahooPayment declaration;
    // userAuctionPrice comes before the offer-price fields here, unlike in yaHooSettlementBlock.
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
        is_guarantee,
        guarantee_key
    )
}
