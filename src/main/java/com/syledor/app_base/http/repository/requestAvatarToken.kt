package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.OssTokenBean
import com.syledor.data_base.http.HttpService

suspend fun requestAvatarToken(): Response<OssTokenBean> {
    // Suspends until UserApi answers; the !! throws NullPointerException if createApi returns
    // null.
    return HttpService.getInstance().createApi(UserApi::class.java)!!.requestAvatarToken()
}
