package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.InviteCodeObtainPoolIdBean
import com.syledor.data_base.http.HttpService

/**
 * invite_code goes through as given; !! throws NullPointerException when createApi returns null.
 */
suspend fun inviteCodeObtainPoolId(invite_code: String) : Response<InviteCodeObtainPoolIdBean> =
    HttpService.instance.createApi(Pool::class.java)!!.inviteCodeObtainPoolId(invite_code)
