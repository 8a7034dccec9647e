/*
 * Queries the collection state of one goods item, keyed by goods_id and site_name, through
 * HomeApi.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.GoodCollectionStateBean
import com.syledor.data_base.http.HttpService

suspend fun getFavoritesStateBlock(goods_id: String, site_name: String): Response<GoodCollectionStateBean> {
    val api: HomeApi = HttpService.getInstance().createApi(HomeApi::class.java)!!
    // Both identifiers are passed through as given, with no check for empty strings.
    return api.getFavoritesState(goods_id, site_name)
}
