/*
 * Adds a suspending HomeRepository call that loads a list of categories for a given website type
 * through HomeApi.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.CategoryBean
import com.syledor.data_base.http.HttpService

/**
 * websiteType is non-null and is passed straight to the API, so any filtering happens in the
 * HomeApi call.
 */
suspend fun HomeRepository.categoryBlock(websiteType: String): ListResponse<CategoryBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.category(websiteType)
