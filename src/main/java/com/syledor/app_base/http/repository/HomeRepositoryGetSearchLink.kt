/*
 * Hands the search criteria and website type, unchanged and in that order, to HomeApi
 * getSearchLink and returns its SearchContentBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.data_base.http.HttpService

/**
 * If createApi yields null, the !! throws a NullPointerException to the suspending caller instead
 * of returning a Response.
 */
suspend fun HomeRepository.getSearchLinkBlock(
    searchCriteria: String,
    websiteType: String
): Response<SearchContentBean> = HttpService.instance.createApi(HomeApi::class.java)!!.getSearchLink(searchCriteria, websiteType)
