package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PublishTipData
import com.syledor.data_base.http.HttpService

/**
 * 获取发布提示
 */
suspend fun publishTip(): Response<PublishTipData> =
    HttpService.getInstance().createApi(UserApi::class.java)!!.publishTip()
