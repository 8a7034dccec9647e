/*
 * Confirms a service item by sending service_key and item_id to UserApi.serviceConfirm, whose
 * Response carries a ServiceConfirmInfoBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.service.ServiceConfirmInfoBean
import com.syledor.data_base.http.HttpService

/**
 * 服务确认接口
 *
 * @param service_key：服务主键
 * @param item_id：项目id
 */
suspend fun serviceConfirm(service_key: String, item_id: String): Response<ServiceConfirmInfoBean> {
    // Unlike the ResponseBean calls, this one returns a typed Response holding the confirmation
    // details.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .serviceConfirm(service_key, item_id)
}
