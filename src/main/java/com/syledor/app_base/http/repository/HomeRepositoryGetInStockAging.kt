package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService

/**
 * 获取仓库预计发货时间
 */
suspend fun getInStockAgingBlock(departure: String) = HttpService.instance.createApi(HomeApi::class.java)!!.getInStockAging(departure)
