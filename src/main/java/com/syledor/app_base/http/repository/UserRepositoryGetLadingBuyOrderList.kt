package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderListBean
import com.syledor.data_base.http.HttpService

/**
 * 拉去代理购入列表
 * @param service String 服务id
 * @param per_page Int 每页多少条
 * @param page Int 页码
 * @receiver UserRepository
 * @return Response<LadingBuyOrderListBean>
 */
suspend fun UserRepository.getLadingBuyOrderList(service: String, per_page: Int, page: Int): Response<LadingBuyOrderListBean> {
    // per_page and page are both Int and passed by position; swapping them still compiles, so keep
    // per_page before page.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyOrderList(service, per_page, page)
}
