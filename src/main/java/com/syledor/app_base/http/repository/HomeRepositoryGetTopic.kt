/*
 * Fetches one page of topics through HomeApi getTopic; the page is passed as a String, and the
 * result nests a ListDataResponse inside a Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.HomeRecommendInfoBean
import com.syledor.data_base.http.HttpService

suspend fun HomeRepository.getTopicBlock(page: String): Response<ListDataResponse<HomeRecommendInfoBean>> =
    HttpService.instance.createApi(HomeApi::class.java)!!.getTopic(page)
