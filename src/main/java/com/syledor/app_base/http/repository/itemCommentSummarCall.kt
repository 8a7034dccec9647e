/*
 * Fetches the comment summary without parameters; its bean type is shared with the per-seller
 * counter call in itemCommentMerchantCommentCounterCall.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.ItemCommentSummarBean
import com.syledor.data_base.http.HttpService

suspend fun itemCommentSummarCall(): Response<ItemCommentSummarBean> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.itemCommentSummar()
}
