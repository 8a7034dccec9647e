/*
 * Requests unread message counts through HomeApi on the IO dispatcher, given up to three read
 * times.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.MessageUnreadCountBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each read time is nullable and forwarded as is, so a null reaches messageUnreadCount unchanged
 * and HomeApi decides how it is sent.
 */
suspend fun messageUnreadCountBlock(
    read_time_one: String?,
      read_time_two: String?,
      read_time_three: String?,
): Response<MessageUnreadCountBean> = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(HomeApi::class.java)!!.messageUnreadCount(
        read_time_one,
        read_time_two,
        read_time_three,

        )
}
