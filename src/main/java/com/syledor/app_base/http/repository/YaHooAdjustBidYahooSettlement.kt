/*
 * Sends formType, relevantId and unpaidPrice, all strings and in that order, to HomeApi's
 * yaHooAdjustBidYahooSettlement call on the IO dispatcher and returns a Response wrapping
 * SettlementBean.
 */
package com.syledor.app_base.http.repository

import com.syledor.app_base.http.api.HomeApi
import com.syledor.app_base.http.bean.home.SettlementBean
import com.syledor.data_base.http.HttpService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun yaHooAdjustBidYahooSettlementBlock(
    formType: String,
    relevantId: String,
    unpaidPrice: String
): com.syledor.app_base.http.bean.base.Response<SettlementBean> {
    return withContext(Dispatchers.IO) {
        // The !! turns a null createApi result into a NullPointerException.
        HttpService.getInstance().createApi(HomeApi::class.java)!!.yaHooAdjustBidYahooSettlement(
            formType,
            relevantId,
            unpaidPrice
        )
    }
}
