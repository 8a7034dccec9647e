/*
 * Returns the ListResponse of ReviewsInSeriesBean that HomeApi.reviewsInSeries gives for one
 * seriesId, sending no page or perPage, unlike reviewsInCategoryTagBlock.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.ReviewsInSeriesBean
import com.syledor.data_base.http.HttpService

suspend fun reviewsInSeriesBlock(seriesId: String): ListResponse<ReviewsInSeriesBean> =HttpService.getInstance().createApi(HomeApi::class.java)!!.reviewsInSeries(seriesId)
