/*
 * Builds a HomeApi client and requests order-page settlement for a form type, relevant id and
 * quantity, running the call on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * omni下单页结算
 */
suspend fun omniSettlementBlock(formType: String, relevantId: String?, quantity: String?): Response<SettlementBean> =
    withContext(Dispatchers.IO) {
        // The !! makes a null from createApi throw NullPointerException to the caller.
        val homeApi = HttpService.instance.createApi(HomeApi::class.java)!!
        homeApi.omniSettlement(formType, relevantId, quantity)
    }
