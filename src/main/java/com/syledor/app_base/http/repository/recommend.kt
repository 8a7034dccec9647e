/*
 * Calls HomeApi.recommend with a site, category, relevantId and paging values through the shared
 * HttpService instance.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SearchContentBean
import com.syledor.data_base.http.HttpService

/**
 * All five strings pass through unchanged, and a null api from createApi throws
 * NullPointerException.
 */
suspend fun recommendBlock(site: String, categoryId: String, relevantId: String, page: String, perPage: String): Response<SearchContentBean> =
    HttpService.getInstance().createApi(HomeApi::class.java)!!.recommend(site, categoryId, relevantId, page, perPage)
