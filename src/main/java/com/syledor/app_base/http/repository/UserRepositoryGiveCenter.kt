/*
 * Fetches one page of coupons through giveCenter, returned as a ListDataResponse inside a
 * Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.data_base.http.HttpService

suspend fun giveCenter(per_page: String, page: String) : Response<ListDataResponse<CouponBean>> {
    // Here per_page comes before page, the reverse of the order getYahooLists uses, so callers
    // must match this order.
    return HttpService.instance.createApi(UserApi::class.java)!!.giveCenter(per_page, page)
}
