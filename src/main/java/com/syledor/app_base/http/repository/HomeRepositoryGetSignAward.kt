/*
 * Sends the activity id and reward gear to HomeApi getSignAward and returns its ResponseBean,
 * which has no typed payload.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService

suspend fun HomeRepository.getSignAwardBlock(activity_id: String, reward_gear: String): ResponseBean =
    HttpService.instance.createApi(HomeApi::class.java)!!.getSignAward(activity_id, reward_gear)
