package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.PaymentBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * omni下单
 *
 * @param couponId 优惠券id
 * @param couponSign 优惠券签名
 * @param nper 分期数
 */
suspend fun omniPaymentBlock(
    formType: String,
    payType: String?,
    settlementSign: String?,
    goods_id: String?,
    amount: String?,
    couponId: String?,
    couponSign: String?,
    nper: String?,
    usetRemarkText: String?,
    source_page: String?
): Response<PaymentBean> = withContext(Dispatchers.IO) {
    // A null from createApi fails here with NullPointerException, which reaches the caller.
    val homeApi = HttpService.instance.createApi(HomeApi::class.java)!!
    // Every argument is a string passed by position, so keep this order equal to
    // HomeApi.omniPayment.
    homeApi.omniPayment(
        formType,
        payType,
        settlementSign,
        goods_id,
        amount,
        couponId,
        couponSign,
        nper,
        usetRemarkText,
        source_page
    )
}
