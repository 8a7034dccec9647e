package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListDataResponse
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.ReviewsInSeriesBean
import com.syledor.data_base.http.HttpService

/**
 * Paged list wrapped twice, Response around ListDataResponse; page and perPage pass through
 * unchanged.
 */
suspend fun reviewsInCategoryTagBlock(tagId: String, page: String, perPage: String): Response<ListDataResponse<ReviewsInSeriesBean>> =HttpService.getInstance().createApi(HomeApi::class.java)!!.reviewsInCategoryTag(tagId, page, perPage)
