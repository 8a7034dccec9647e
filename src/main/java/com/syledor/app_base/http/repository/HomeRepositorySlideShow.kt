/*
 * Suspending wrapper that hands websiteType to HomeApi.slideShow and returns its BannerBean list
 * response as is.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.data_base.http.HttpService

/**
 * 获取轮播图数据
 */
suspend fun slideShowBlock(websiteType: String): ListResponse<BannerBean> {
    // Errors from the request are not caught here and reach the caller.
    return HttpService.getInstance().createApi(HomeApi::class.java)!!.slideShow(websiteType)
}
