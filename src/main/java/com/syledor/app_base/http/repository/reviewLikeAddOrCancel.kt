/*
 * Passes a reviewId to HomeApi.reviewLikeAddOrCancel and returns a single ReviewsInSeriesBean
 * wrapped in Response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.ReviewsInSeriesBean
import com.syledor.data_base.http.HttpService

/**
 * No flag is sent, so this function does not choose between add and cancel.
 */
suspend fun reviewLikeAddOrCancelBlock(reviewId: String): Response<ReviewsInSeriesBean> =HttpService.getInstance().createApi(HomeApi::class.java)!!.reviewLikeAddOrCancel(reviewId)
