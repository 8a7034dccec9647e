/*
 * Adds a parameterless suspending HomeRepository call that fetches the business product banner
 * through HomeApi and returns its response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.CooperationSiteBean
import com.syledor.data_base.http.HttpService

/**
 * The !! throws a NullPointerException if createApi returns null.
 */
suspend fun HomeRepository.businessProductBannerBlock(): Response<CooperationSiteBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.businessProductBanner()
