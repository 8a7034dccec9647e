package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderDetailInfoBean
import com.syledor.data_base.http.HttpService

/**
 * 获取代理购入订单详情
 * @param service String 服务id
 * @param id String 订单id
 * @receiver UserRepository
 * @return Response<LadingBuyOrderDetailInfoBean>
 */
suspend fun UserRepository.getLadingBuyOrderDetails(service: String, id: String): Response<LadingBuyOrderDetailInfoBean> {
    // service and id are both String and passed by position, so swapping them still compiles; keep
    // service first.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLadingBuyOrderDetails(service, id)
}
