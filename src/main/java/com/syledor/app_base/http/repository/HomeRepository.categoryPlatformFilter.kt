/*
 * Adds a parameterless suspending HomeRepository call that loads a single
 * CategoryPlatformFilterBean response through HomeApi.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.CategoryPlatformFilterBean
import com.syledor.data_base.http.HttpService

/**
 * Unlike the category calls that return a ListResponse, this one returns a Response around a
 * single bean.
 */
suspend fun HomeRepository.categoryPlatformFilterBlock(): Response<CategoryPlatformFilterBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.categoryPlatformFilter()
