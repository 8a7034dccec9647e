/*
 * Suspending wrapper with no arguments that returns the AliPayBean response of HomeApi.testEmpower
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.AliPayBean
import com.syledor.data_base.http.HttpService

/**
 * 测试授权
 */
suspend fun testEmpowerBlock(): Response<AliPayBean> {
    // It must be called from a coroutine or from another suspend function.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.testEmpower()
}
