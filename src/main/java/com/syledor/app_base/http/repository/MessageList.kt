/*
 * Loads a page of mailbox messages through HomeApi on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.MessageListBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * page and size are strings while id is an Int, and all four values are forwarded in order to
 * messageList without checks.
 */
suspend fun messageListBlock(
    receive_mailbox: String,
      page: String,
      size: String,
      id:Int,
): Response<MessageListBean> = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(HomeApi::class.java)!!.messageList(
        receive_mailbox,
        page,
        size,
        id
    )
}
