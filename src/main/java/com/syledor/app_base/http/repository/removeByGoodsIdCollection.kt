/*
 * Calls HomeApi.removeByGoodsIdCollection through the HttpService singleton and returns its plain
 * ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

/**
 * A null api from createApi throws NullPointerException.
 */
suspend fun removeByGoodsIdCollectionBlock(goodsId: String, siteName: String): ResponseBean = HttpService.getInstance().createApi(HomeApi::class.java)!!.removeByGoodsIdCollection(goodsId, siteName)
