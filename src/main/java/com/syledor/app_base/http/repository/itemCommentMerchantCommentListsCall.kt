/*
 * Loads one page of a seller's comments on a site, forwarding site, seller id, page and page size
 * as strings in that order, and returns the wrapped paged list.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.ItemCommentMerchantCommentInfoBean
import com.syledor.data_base.http.HttpService

suspend fun itemCommentMerchantCommentListsCall(
    site: String,
    seller_id: String,
    page: String,
    per_page: String
): Response<ListDataResponse<ItemCommentMerchantCommentInfoBean>> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .itemCommentMerchantCommentLists(site, seller_id, page, per_page)
}
