/*
 * Adds a suspending HomeRepository call that sends a cancel collection merchant request by numeric
 * id and returns a ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun HomeRepository.cancelCollectionMerchantBlock(id: Int): ResponseBean =
    HttpService.instance.createApi(HomeApi::class.java)!!.cancelCollectionMerchant(id)
