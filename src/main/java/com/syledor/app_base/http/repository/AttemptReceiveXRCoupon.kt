/*
 * Calls UserApi's attemptReceiveXRCoupon with no arguments and returns a Response holding a
 * UserWechatBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.UserWechatBean
import com.syledor.data_base.http.HttpService

/**
 * Suspends until the UserApi call returns, and the !! throws if createApi gives null.
 */
suspend fun attemptReceiveXRCoupon(): Response<UserWechatBean> =
    HttpService.getInstance().createApi(UserApi::class.java)!!.attemptReceiveXRCoupon()
