/*
 * Requests one page of search results by passing website, page type, limit, page and criteria in
 * that order to HomeApi getSearchList.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.data_base.http.HttpService

/**
 * Limit and page go through as given, with no range check here.
 */
suspend fun HomeRepository.getSearchListBlock(
    website: String,
    pageType: String,
    limit: Long,
    page: Long,
    searchCriteria: String
): Response<SearchContentBean> = HttpService.instance.createApi(HomeApi::class.java)!!
    .getSearchList(website, pageType, limit, page, searchCriteria)
