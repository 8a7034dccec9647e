/*
 * Suspends while fetching the image host information through a UserApi proxy from HttpService.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.ImageHostBean
import com.syledor.data_base.http.HttpService

/**
 * 图片获取地址
 */
internal suspend fun userRepositoryGetImageHost(): Response<ImageHostBean> {
    // If createApi returns null, the !! throws NullPointerException to the caller.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getImageHost()
}
