/*
 * Looks up anime IP data for a search keyword through HomeApi on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.AnimateIPBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 按关键字获取动漫IP
 */
suspend fun HomeRepository.getAnimateIPBlock(search_keyword: String): Response<AnimateIPBean> = withContext(Dispatchers.IO) {
    // search_keyword is forwarded as it is, so empty or blank input is not filtered here.
    HttpService.instance.createApi(HomeApi::class.java)!!.getAnimateIP(search_keyword)
}
