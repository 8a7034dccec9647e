/*
 * Sends message content through UserApi.sendMessage and returns the server's ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * 发送消息
 * @param content 消息内容
 */
suspend fun sendMessage(content: String): ResponseBean {
    // Content is passed unchanged, so empty text reaches the server as is.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.sendMessage(content)
}
