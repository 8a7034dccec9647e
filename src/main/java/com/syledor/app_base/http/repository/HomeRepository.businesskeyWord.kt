/*
 * Adds a suspending HomeRepository call that fetches a list of CooperationSiteTabBean keyword
 * entries for one site through HomeApi.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.CooperationSiteTabBean
import com.syledor.data_base.http.HttpService

/**
 * site_id is forwarded unchanged, and the list response is returned as given by the API call.
 */
suspend fun HomeRepository.businesskeyWordBlock(site_id: String): ListResponse<CooperationSiteTabBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.businesskeyWord(site_id)
