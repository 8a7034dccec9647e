/*
 * Adds a parameterless suspending HomeRepository call that loads a list of CategoryIPBean entries
 * through HomeApi.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ListResponse
import com.syledor.app_base.http.bean.home.CategoryIPBean
import com.syledor.data_base.http.HttpService

/**
 * The !! throws a NullPointerException if createApi returns null.
 */
suspend fun HomeRepository.categoryIPBlock(): ListResponse<CategoryIPBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.categoryIP()
