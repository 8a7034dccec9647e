/*
 * Forwards status and host to the UserApi image-host endpoint and returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * 更新图片地址
 */
suspend fun saveImageHost(status: String, host: String): ResponseBean {
    // The !! throws if createApi yields null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!
        .saveImageHost(status, host)
}
