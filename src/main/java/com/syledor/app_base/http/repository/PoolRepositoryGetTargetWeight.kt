/*
 * Forwards express_id and real_weight, both as strings, to Pool.getTargetWeight and returns its
 * TargetWeightBean response.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.Pool
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.pool.TargetWeightBean
import com.syledor.data_base.http.HttpService

/**
 * Neither value is parsed or checked here, so the caller decides how the numbers are formatted.
 */
suspend fun getTargetWeight(express_id:String,real_weight:String): Response<TargetWeightBean> =
    HttpService.instance.createApi(Pool::class.java)!!.getTargetWeight(express_id, real_weight)
