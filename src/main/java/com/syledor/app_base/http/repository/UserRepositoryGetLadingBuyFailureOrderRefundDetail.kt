/*
 * Exposes a suspend extension on UserRepository that fetches the refund detail for one failed
 * order, passing the refund id straight to UserApi without checking it.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderRefundDetailBean
import com.syledor.data_base.http.HttpService

/**
 * 获取代拍失败订单退款详情
 * @param refund_id String 退款id
 * @receiver UserRepository
 * @return Response<LadingBuyFailureOrderRefundDetailBean>
 */
suspend fun UserRepository.getLadingBuyFailureOrderRefundDetail(refund_id: String): Response<LadingBuyFailureOrderRefundDetailBean> {
    // The !! throws NullPointerException if createApi yields null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyFailureOrderRefundDetail(refund_id)
}
