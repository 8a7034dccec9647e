/*
 * Requests CreditRatingRefundBean items from UserApi on the IO dispatcher and returns a Response
 * that wraps a ListDataResponse.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.CreditRatingRefundBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * page and per_page are Strings passed through without checks, so a caller holding numbers
 * converts them first, for example 2 and 20 become "2" and "20".
 */
suspend fun creditRatingRefund(
    page: String,
    per_page: String
): Response<ListDataResponse<CreditRatingRefundBean>> = withContext(Dispatchers.IO) {
    val api = HttpService.getInstance().createApi(UserApi::class.java)!!
    api.creditRatingRefund(page, per_page)
}
