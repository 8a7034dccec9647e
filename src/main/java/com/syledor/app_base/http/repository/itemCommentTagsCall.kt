/*
 * Fetches the comment tags through UserApi with no parameters and returns the response holding
 * them as received.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.ItemCommentTags
import com.syledor.data_base.http.HttpService

suspend fun itemCommentTagsCall(): Response<ItemCommentTags> {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.itemCommentTags()
}
