/*
 * Loads the site nodes through HomeApi getSiteNodes, which takes no arguments, and returns them as
 * a ListResponse of SiteNodesBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.SiteNodesBean
import com.syledor.data_base.http.HttpService

suspend fun HomeRepository.getSiteNodesBlock(): ListResponse<SiteNodesBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.getSiteNodes()
