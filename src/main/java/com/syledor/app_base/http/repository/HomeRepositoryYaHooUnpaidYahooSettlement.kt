/*
 * Requests settlement for an unpaid record identified by formType and relevantId, forwarding both
 * unchanged to HomeApi and returning its SettlementBean response as received.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.base.Response
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.data_base.http.HttpService

suspend fun yaHooUnpaidYahooSettlementBlock(
    formType: String,
    relevantId: String
): Response<SettlementBean> {
    val api = HttpService.instance.createApi(HomeApi::class.java)!!
    return api.yaHooUnpaidYahooSettlement(
        formType,
        relevantId
    )
}
