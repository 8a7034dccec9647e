/*
 * Places an order keyed by a relevant id instead of a goods id, sending the form type, pay type,
 * settlement sign, coupon values, nper and source page through HomeApi.payment on the IO
 * dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 下单
 *
 * @param settlementSign 下单接口sign
 * @param couponId 优惠券id
 * @param couponSign 优惠券签名
 * @param nper 分期数
 */
suspend fun paymentByRelevantIdBlock(
    formType: String,
    payType: String?,
    settlementSign: String?,
    couponId: String?,
    couponSign: String?,
    relevantId: String?,
    nper: String?,
    source_page: String?
): Response<PaymentBean> = withContext(Dispatchers.IO) {
    val homeApi = HttpService.instance.createApi(HomeApi::class.java)!!
    // These eight strings match a payment signature by count and position only, and relevantId
    // comes after couponSign here but follows settlementSign in paymentWithUnpaidPriceBlock, so a
    // swap would still compile.
    homeApi.payment(
        formType,
        payType,
        settlementSign,
        couponId,
        couponSign,
        relevantId,
        nper,
        source_page
    )
}
