/*
 * Deletes an order by its id through UserApi.deleteLadingBuyWaitSubmitOrder on the IO dispatcher,
 * so the caller suspends instead of blocking, and returns the server's ResponseBean unchanged.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.ResponseBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * 删除订单
 */
suspend fun deleteLadingBuyWaitSubmitOrder(id: String): ResponseBean = withContext(Dispatchers.IO) {
    HttpService.getInstance().createApi(UserApi::class.java)!!.deleteLadingBuyWaitSubmitOrder(id)
}
