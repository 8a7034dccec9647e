/*
 * Holds one auction order id and, when invoked from a coroutine, passes it to
 * UserApi.cancelYahooOrder and returns that call's Response of YahooStateBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.UserApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.me.YahooStateBean
import com.syledor.data_base.http.HttpService

class CancelYahooOrderRequest(
    private val auctionOrderId: String,
) {
    suspend operator fun invoke(): Response<YahooStateBean> {
        return HttpService.instance.createApi(UserApi::class.java)!!.cancelYahooOrder(
            auctionOrderId
        )
    }
}
