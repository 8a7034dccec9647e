/*
 * Forwards per_page, page and status unchanged to UserApi.baskOrderIndex and returns its
 * Response<PublishListData>; if createApi yields null, the !! throws NullPointerException.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PublishListData
import com.syledor.data_base.http.HttpService

suspend fun baskOrderIndex(per_page: String, page: String, status: String): Response<PublishListData> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.baskOrderIndex(per_page, page, status)
}
