/*
 * Adds a suspending HomeRepository call that asks HomeApi for the business site banner of one site
 * and returns that response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.CooperationSiteBean
import com.syledor.data_base.http.HttpService

/**
 * site_id is non-null and is forwarded unchanged; a null from createApi makes !! throw a
 * NullPointerException.
 */
suspend fun HomeRepository.businessSiteBannerBlock(site_id: String): Response<CooperationSiteBean> =
    HttpService.instance.createApi(HomeApi::class.java)!!.businessSiteBanner(site_id)
