/*
 * Fetches comment counter data for one seller on one site through UserApi; the result reuses the
 * summary bean type that itemCommentSummarCall returns.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.ItemCommentSummarBean
import com.syledor.data_base.http.HttpService

suspend fun itemCommentMerchantCommentCounterCall (
    site: String,
    seller_id: String
): Response<ItemCommentSummarBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .itemCommentMerchantCommentCounter(site, seller_id)
}
