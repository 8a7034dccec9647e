/*
 * Adds a suspend call on UserRepository that returns the member level response from UserApi as is.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.member.MemberLevelBean
import com.syledor.data_base.http.HttpService

/**
 * 客户等级列表
 * @receiver UserRepository
 * @return Response<MemberLevelBean>
 */
suspend fun UserRepository.getMemberLevel(): Response<MemberLevelBean> {
    // No arguments are sent, and a null api throws NullPointerException.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.getMemberLevel()
}
