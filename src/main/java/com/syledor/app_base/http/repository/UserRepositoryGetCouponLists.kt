/*
 * Suspends while fetching a coupon list page, forwarding all four string arguments to UserApi
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.CouponListBean
import com.syledor.app_base.http.bean.base.Response
import com.syledor.data_base.http.HttpService

/**
 * 获取优惠券列表
 */
internal suspend fun userRepositoryGetCouponLists(
    service: String,
    isShowPage: String,
    perPage: String,
    page: String
): Response<CouponListBean> {
    // Arguments go by position with perPage before page, so a caller that swaps them sends the
    // wrong paging values.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getCouponLists(service, isShowPage, perPage, page)
}
