/*
 * Sends four string fields to UserApi.submitService on the IO dispatcher and returns the
 * ServiceSubmitInfoBean response to the caller.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.service.ServiceSubmitInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun submitService(
    service_key: String,
    item_id: String,
    amount: String,
    remark: String
): Response<ServiceSubmitInfoBean> = withContext(Dispatchers.IO) {
    // Arguments go in declared order, and amount stays a String, so no numeric check happens here.
    HttpService.getInstance().createApi(UserApi::class.java)!!
        .submitService(service_key,item_id, amount, remark)
}
