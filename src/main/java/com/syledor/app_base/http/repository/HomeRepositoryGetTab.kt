/*
 * Loads the tab list through HomeApi getTab, which takes no arguments, and returns a ListResponse
 * of TabBean entries.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.TabBean
import com.syledor.data_base.http.HttpService

suspend fun HomeRepository.getTabBlock(): ListResponse<TabBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.getTab()
