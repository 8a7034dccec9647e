/*
 * Calls UserApi.canPartakePool instead of canPartake; both return Response<PublishListData>, and
 * the !! makes a null API throw rather than return.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PublishListData
import com.syledor.data_base.http.HttpService

suspend fun canPartakePool(per_page: String, page: String): Response<PublishListData> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.canPartakePool(per_page, page)
}
