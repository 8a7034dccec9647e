/*
 * Fetches user center counters through UserApi and returns a Response holding a
 * UserCenterCounterBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.UserCenterCounterBean
import com.syledor.data_base.http.HttpService

/**
 * Takes no arguments, and each call asks createApi for the API again.
 */
internal suspend fun userCenterCounter(): Response<UserCenterCounterBean> =
    HttpService.instance.createApi(UserApi::class.java)!!.userCenterCounter()
