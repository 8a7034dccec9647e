/*
 * Loads the order types through the user API and hands back its ListResponse without filtering or
 * caching.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.data_base.http.HttpService

suspend fun getTypes() : ListResponse<OrderTypeBean> {
    return HttpService.instance.createApi(UserApi::class.java)!!.getTypes()
}
