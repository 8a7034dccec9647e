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
suspend fun paymentWithUnpaidPriceBlock(
    formType: String,
    payType: String?,
    settlementSign: String?,
    relevantId: String?,
    unpaidPrice: String?,
    couponId: String?,
    couponSign: String?,
    nper: String?,
    originShipType: String?,
    source_page: String?
): Response<PaymentBean> = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO; a null from createApi throws NullPointerException.
    val homeApi = HttpService.instance.createApi(HomeApi::class.java)!!
    // unpaidPrice follows relevantId and comes before the coupon values; all are strings, so a
    // misplaced one is not caught at compile time.
    homeApi.payment(
        formType,
        payType,
        settlementSign,
        relevantId,
        unpaidPrice,
        couponId,
        couponSign,
        nper,
        originShipType,
        source_page
    )
}
