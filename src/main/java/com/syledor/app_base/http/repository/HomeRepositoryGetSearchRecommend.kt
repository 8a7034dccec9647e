/*
 * Fetches paged search recommendations by passing per_page, page and criteria unchanged to HomeApi
 * getSearchRecommend.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.data_base.http.HttpService

/**
 * createApi is called again on every invocation rather than kept in a field.
 */
suspend fun HomeRepository.getSearchRecommendBlock(
    per_page: Long,
    page: Long,
    searchCriteria: String
): Response<SearchContentBean> = HttpService.instance.createApi(HomeApi::class.java)!!
    .getSearchRecommend(per_page, page, searchCriteria)
