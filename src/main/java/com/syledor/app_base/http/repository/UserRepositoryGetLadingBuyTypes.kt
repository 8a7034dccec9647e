/*
 * Adds a parameterless suspend call on UserRepository that returns the list-shaped response of
 * types from UserApi unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyTypeBean
import com.syledor.data_base.http.HttpService

/**
 * 获取代理购入类型
 * @receiver UserRepository
 * @return ListResponse<LadingBuyTypeBean>
 */
suspend fun UserRepository.getLadingBuyTypes(): ListResponse<LadingBuyTypeBean> {
    // A null api from createApi throws here.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyTypes()
}
