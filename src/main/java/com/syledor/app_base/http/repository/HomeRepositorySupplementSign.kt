/*
 * Suspending wrapper that forwards activityId and signDate, in that order, to
 * HomeApi.supplementSign and returns its SignDetailBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SignDetailBean
import com.syledor.data_base.http.HttpService

/**
 * 补签
 */
suspend fun supplementSignBlock(
    activityId: String, signDate: String
): Response<SignDetailBean> {
    // The format of signDate is not checked here before the request.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!
        .supplementSign(activityId, signDate)
}
