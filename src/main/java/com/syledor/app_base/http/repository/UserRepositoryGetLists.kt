package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.order.OrderListBean
import com.syledor.data_base.http.HttpService

/**
 * 获取列表
 * @param service String 服务名
 * @param page String 页码
 * @param per_page String 一页几条
 * @param is_show_page String 是否显示分页信息
 * @param page_last_id String 最后一页订单的id
 * @receiver UserRepository
 * @return Response<OrderListBean>
 */
suspend fun UserRepository.getLists(
    service: String,
    page: String,
    per_page: String,
    is_show_page: String,
    page_last_id: String,
): Response<OrderListBean> {
    // All five arguments are String and passed by position, so service, page, per_page,
    // is_show_page, page_last_id must stay in this order.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getLists(service, page, per_page, is_show_page, page_last_id)
}
