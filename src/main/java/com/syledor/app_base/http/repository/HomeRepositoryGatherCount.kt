/*
 * Fetches summary counts from HomeApi on the IO dispatcher and takes no arguments.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.GatherCountBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取汇总数量
 */
suspend fun HomeRepository.gatherCountBlock(): Response<GatherCountBean> =
    withContext(Dispatchers.IO) {
        // A null from createApi makes !! throw NullPointerException inside the IO block.
        HttpService.instance.createApi(HomeApi::class.java)!!.gatherCount()
    }
