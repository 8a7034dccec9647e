/*
 * Gives UserRepository a suspend call that fetches the detail of one order awaiting submission,
 * handing the id to UserApi without checking or changing it.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyWaitSubmitOrderDetailBean
import com.syledor.data_base.http.HttpService

/**
 * 获取待提交订单详情
 * @param id String
 * @receiver UserRepository
 */
suspend fun UserRepository.getLadingBuyWaitSubmitOrderDetail(id: String): Response<LadingBuyWaitSubmitOrderDetailBean> {
    // The !! throws NullPointerException when createApi returns null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyWaitSubmitOrderDetail(id)
}
