/*
 * Fetches the editable details of one request by request_id through UserApi on the IO dispatcher.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.lading_buy.LadingBuyOrderEditInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取代购详情
 */
suspend fun UserRepository.getRequestEditDetail(request_id: String) : Response<LadingBuyOrderEditInfoBean>{
    // No mapping is done, and the API's Response goes straight back to the suspended caller.
    return withContext(Dispatchers.IO) {
        HttpService.instance.createApi(UserApi::class.java)!!.getRequestEditDetail(request_id)
    }
}
