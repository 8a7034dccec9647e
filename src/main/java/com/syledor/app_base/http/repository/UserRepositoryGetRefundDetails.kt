/*
 * Fetches refund details for one service_id through UserApi on the IO dispatcher, returning the
 * response unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.refund.RefundDetailsBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取退货详情
 */
suspend fun UserRepository.getRefundDetails(service_id:String):Response<RefundDetailsBean>{
    // No check on service_id happens here, so a blank id is sent as given.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.getRefundDetails(service_id)
    }
}
