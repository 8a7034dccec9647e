/*
 * Loads the site list from HomeApi on the IO dispatcher, with no paging parameters.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.SiteDetailBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取站点列表
 */
suspend fun HomeRepository.getAllSiteBlock(): ListResponse<SiteDetailBean> =
    withContext(Dispatchers.IO) {
        // The caller suspends until this call returns or throws, and any exception comes back
        // through withContext.
        HttpService.instance.createApi(HomeApi::class.java)!!.getAllSite()
    }
