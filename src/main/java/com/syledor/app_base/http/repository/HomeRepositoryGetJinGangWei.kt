package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.data_base.http.HttpService

/**
 * 获取首页金刚位
 */
suspend fun getJinGangWeiBlock() = HttpService.instance.createApi(HomeApi::class.java)!!.getJinGangWei()
