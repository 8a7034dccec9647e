/*
 * Fetches the favorites total through UserApi on the IO dispatcher and returns the response
 * unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.MyFavoritesBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取我的关注对应的数量
 */
suspend fun UserRepository.getMyFavoritesTotal(): Response<MyFavoritesBean> {
    // The caller suspends here, and any exception from the request propagates out of withContext
    // to it.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.getMyFavoritesTotal()
    }
}
