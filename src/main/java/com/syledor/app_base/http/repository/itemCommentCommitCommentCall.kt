/*
 * Submits a comment whose content is already encoded in the given request body and returns the
 * server's plain response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import okhttp3.RequestBody

suspend fun itemCommentCommitCommentCall(body: RequestBody): ResponseBean {
    return HttpService.getInstance().createApi(UserApi::class.java)!!.itemCommentCommitComment(body)
}
