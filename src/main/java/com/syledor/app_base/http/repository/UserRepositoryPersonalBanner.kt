/*
 * Requests PersonalBannerBean data through one UserApi.personalBanner call with no arguments and
 * returns the response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.PersonalBannerBean
import com.syledor.data_base.http.HttpService

/**
 * 用户模块-我的-页面头部数据
 */
internal suspend fun personalBanner(): Response<PersonalBannerBean> {
    // The !! throws NullPointerException if createApi returns null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.personalBanner()
}
