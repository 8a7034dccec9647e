/*
 * Suspends while fetching new-user coupon info through a UserApi proxy obtained from HttpService.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.CouponInfoForUserNewBean
import com.syledor.data_base.http.HttpService

/**
 * 获取新手券优惠券
 */
internal suspend fun userRepositoryGetCouponInfoForUserNew(): Response<CouponInfoForUserNewBean> {
    // If createApi returns null, the !! throws NullPointerException to the caller.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getCouponInfoForUserNew()
}
