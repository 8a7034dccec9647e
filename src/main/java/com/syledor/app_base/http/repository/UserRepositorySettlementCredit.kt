/*
 * Runs UserApi.settlementCredit on the IO dispatcher and suspends the caller until the Response
 * arrives.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.CreditSettlementInfoBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun settlementCredit(level: String):Response<CreditSettlementInfoBean> = withContext(Dispatchers.IO) {
    // The !! throws NullPointerException when createApi yields null, and that exception reaches
    // the caller.
    HttpService.getInstance().createApi(UserApi::class.java)!!.settlementCredit(level)
}
