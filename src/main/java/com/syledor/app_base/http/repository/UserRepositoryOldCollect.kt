/*
 * Fetches one page of old collected items with the same three paging strings as oldCart, and its
 * reply is also parsed into OldCartData.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.OldCartData
import com.syledor.data_base.http.HttpService

internal suspend fun oldCollect(page: String, per_page: String, page_last_updated_at: String): Response<OldCartData> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.oldCollect(page, per_page, page_last_updated_at)
}
