/*
 * Calls UserApi.canPartake with per_page and page, the same paging pair canPartakePool takes, and
 * returns its Response<PublishListData>.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PublishListData
import com.syledor.data_base.http.HttpService

suspend fun canPartake(per_page: String, page: String): Response<PublishListData> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.canPartake(per_page, page)
}
