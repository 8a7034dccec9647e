/*
 * Forwards one ids string to HomeApi.removeGoodsCollection and returns its ResponseBean,
 * suspending the caller until it arrives.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun removeGoodsCollectionBlock(ids: String): ResponseBean = HttpService.getInstance().createApi(HomeApi::class.java)!!.removeGoodsCollection(ids)
