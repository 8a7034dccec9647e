/*
 * Fetches one page of old cart items by passing the three paging strings unchanged to
 * UserApi.oldCart and returning its response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.OldCartData
import com.syledor.data_base.http.HttpService

internal suspend fun oldCart(page: String, per_page: String, page_last_updated_at: String): Response<OldCartData> {
    // The !! throws NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.oldCart(page, per_page, page_last_updated_at)
}
