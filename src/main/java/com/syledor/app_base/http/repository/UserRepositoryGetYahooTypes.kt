/*
 * Loads the Yahoo order types as a ListResponse of OrderTypeBean, the same element type that the
 * getTypes call returns.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.me.OrderTypeBean
import com.syledor.data_base.http.HttpService

suspend fun getYahooTypes() : ListResponse<OrderTypeBean> {
    return HttpService.instance.createApi(UserApi::class.java)!!.getYahooTypes()
}
