package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.member.IntegralGoodBean
import com.syledor.data_base.http.HttpService

/**
 * 获取积分商品列表
 */
internal suspend fun userRepositoryGetIntegralGoodsList(
    levelId: String,
    categoryId: String,
    page: String,
    perPage: String
): Response<ListDataResponse<IntegralGoodBean>> {
    // categoryId and perPage are passed on as given. Page comes before perPage
    // here, unlike the coupon list call.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getIntegralGoodsList(levelId, categoryId, page, perPage)
}
