/*
 * Fetches banner entries from HomeApi on the IO dispatcher, with no parameters.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.BannerBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取Banner
 */
suspend fun HomeRepository.getBannerBlock(): ListResponse<BannerBean> = withContext(Dispatchers.IO) {
    // The ListResponse is returned unchanged, and no unwrapping or error check happens here.
    HttpService.instance.createApi(HomeApi::class.java)!!.getBanner()
}
