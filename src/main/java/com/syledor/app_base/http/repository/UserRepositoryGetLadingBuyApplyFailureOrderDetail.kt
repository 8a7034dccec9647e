/*
 * Suspends while fetching the details of a failed lading-buy order application, looked up by
 * requestId.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyApplyFailureOrderDetailBean
import com.syledor.data_base.http.HttpService

/**
 * 获取订单申请失败详情
 */
internal suspend fun userRepositoryGetLadingBuyApplyFailureOrderDetail(requestId: String): Response<LadingBuyApplyFailureOrderDetailBean> {
    // requestId is forwarded unchanged, and a null proxy from createApi makes the !! throw
    // NullPointerException.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyApplyFailureOrderDetail(requestId)
}
