/*
 * Takes no arguments and returns the ListResponse of ReviewCateListBean from
 * HomeApi.reviewCateList, reached through the HttpService singleton.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.ReviewCateListBean
import com.syledor.data_base.http.HttpService

suspend fun reviewCateListBlock(): ListResponse<ReviewCateListBean> =HttpService.getInstance().createApi(HomeApi::class.java)!!.reviewCateList()
