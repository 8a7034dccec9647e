/*
 * Runs HomeApi's item filter on the IO dispatcher with a website type, keyword and retain_site,
 * and returns the FilterBean response as received.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.FilterBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 过滤商品
 */
suspend fun HomeRepository.filterItemBlock(
    websiteType: String,
    keyword: String,
    retain_site: String
): Response<FilterBean> =
    withContext(Dispatchers.IO) {
        // createApi runs on every call, and no API object is kept here.
        HttpService.instance.createApi(HomeApi::class.java)!!.filterItem(websiteType, keyword, retain_site)
    }
