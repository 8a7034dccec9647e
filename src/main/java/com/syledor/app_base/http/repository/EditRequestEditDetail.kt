/*
 * Submits edit request data, passed as a single string, to UserApi on the IO dispatcher and
 * returns the server's ResponseBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * 提交修改请求详情
 */
suspend fun editRequestEditDetail(requestEditData: String): ResponseBean = withContext(Dispatchers.IO) {
    // Any exception from the call propagates out of withContext to the caller.
    HttpService.getInstance().createApi(UserApi::class.java)!!.editRequestEditDetail(requestEditData)
}
