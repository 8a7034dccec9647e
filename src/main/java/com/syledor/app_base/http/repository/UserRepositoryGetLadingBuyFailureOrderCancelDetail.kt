/*
 * Suspends while fetching the cancellation detail of a failed application by requestId, typed as
 * LadingBuyFailureOrderRefundDetailBean despite the cancel name.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderRefundDetailBean
import com.syledor.data_base.http.HttpService

/**
 * 申请失败的取消详情
 */
internal suspend fun userRepositoryGetLadingBuyFailureOrderCancelDetail(requestId: String): Response<LadingBuyFailureOrderRefundDetailBean> {
    // requestId reaches UserApi unchanged, and a null proxy makes the !! throw.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyFailureOrderCancelDetail(requestId)
}
