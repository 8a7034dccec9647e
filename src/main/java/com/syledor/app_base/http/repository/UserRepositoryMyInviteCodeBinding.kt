package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.UserInfoBean
import com.syledor.data_base.http.HttpService

/**
 * 绑定邀请码
 */
internal suspend fun myInviteCodeBinding(): Response<UserInfoBean> = HttpService.getInstance().createApi(UserApi::class.java)!!.myInviteCodeBinding()
