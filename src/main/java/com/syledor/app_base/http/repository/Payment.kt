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
 * @param goods_id 商品id
 * @param settlementSign 下单接口sign
 * @param couponId 优惠券id
 * @param couponSign 优惠券签名
 * @param nper 分期数
 */
suspend fun paymentBlock(
    formType: String,
    goods_id: String?,
    amount: String?,
    site: String?,
    itemIds: String?,
    payType: String?,
    settlementSign: String?,
    couponId: String?,
    couponSign: String?,
    nper: String?,
    specification_id: String?,
    rapidPlaceOrderType: String?,
    originShipType: String?,
    source_page: String?,
    amazonOfferSign: String?,
    item_service_before_photograph: String?,
    guarantee: String?
): Response<PaymentBean> = withContext(Dispatchers.IO) {
    // Same-named payment functions in this package differ only by argument count; callers pick
    // this one by passing 17 values.
    val homeApi = HttpService.instance.createApi(HomeApi::class.java)!!
    // All seventeen values are strings and positional, so a swapped pair still compiles; match
    // HomeApi.payment's order exactly.
    homeApi.payment(
        formType,
        goods_id,
        amount,
        site,
        itemIds,
        payType,
        settlementSign,
        couponId,
        couponSign,
        nper,
        specification_id,
        rapidPlaceOrderType,
        originShipType,
        source_page,
        amazonOfferSign,
        item_service_before_photograph,
        guarantee
    )
}
