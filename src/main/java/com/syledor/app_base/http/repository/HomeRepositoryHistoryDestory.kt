/*
 * Suspending HomeRepository extension that sends a list of ids to HomeApi.historyDestory on
 * Dispatchers.IO and returns its ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.ArrayList

/**
 * ids is forwarded unchanged, and an empty list is not filtered out here.
 */
suspend fun HomeRepository.historyDestoryBlock(ids:ArrayList<Number>): ResponseBean {
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(HomeApi::class.java)!!.historyDestory(ids)
    }
}
