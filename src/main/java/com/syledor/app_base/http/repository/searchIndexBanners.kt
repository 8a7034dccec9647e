/*
 * Loads the search index banners from HomeApi on the IO dispatcher, taking no arguments and
 * suspending the caller until the list response returns.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.SearchIndexBannerBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun searchIndexBannersBlock(): ListResponse<SearchIndexBannerBean> = withContext(Dispatchers.IO) {
    HttpService
        .getInstance().createApi(HomeApi::class.java)!!.searchIndexBanners()
}
