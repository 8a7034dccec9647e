package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.WechatConfigureBean
import com.syledor.data_base.http.HttpService

/**
 * 获取企业微信配置
 */
suspend fun qyWechatConfigure(): Response<WechatConfigureBean> =
    HttpService.getInstance().createApi(UserApi::class.java)!!.qyWechatConfigure()
