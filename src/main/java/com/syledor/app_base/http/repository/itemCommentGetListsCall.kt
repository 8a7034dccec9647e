/*
 * Loads one page of item comments, with the page number and page size passed as strings, and
 * returns the response wrapping the paged list.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.itemCommentBean
import com.syledor.data_base.http.HttpService

suspend fun itemCommentGetListsCall(
    page: String,
    per_page: String
): Response<ListDataResponse<itemCommentBean>> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.itemCommentGetLists(page, per_page)
}
