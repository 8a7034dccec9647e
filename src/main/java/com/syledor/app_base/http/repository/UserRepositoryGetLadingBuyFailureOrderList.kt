/*
 * Suspends while fetching one page of failed lading-buy applications for the given tab.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyFailureOrderListBean
import com.syledor.data_base.http.HttpService

/**
 * 获取申请失败订单列表
 */
internal suspend fun userRepositoryGetLadingBuyFailureOrderList(tab: String, page: String): Response<LadingBuyFailureOrderListBean> {
    // tab and page stay strings and pass in that order, and a null proxy makes the !! throw.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyFailureOrderList(tab, page)
}
