/*
 * Puts the caller's relevantId and unpaidPrice onto the returned settlement bean, then forwards it
 * to the handler; a null bean is forwarded as null, with nothing set.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.SettlementBean

/**
 * Yahoo调价结算界面信息
 * onSuccess([SettlementBean])
 */
class HomeModelYaHooAdjustBidSettlementCallback(
    private val relevantId: String?,
    private val unpaidPrice: String?,
    private val onSuccess: (SettlementBean?) -> Unit
) : (SettlementBean?) -> Unit {
    override fun invoke(bean: SettlementBean?) {
        bean?.relevantId = relevantId
        bean?.unpaidPrice = unpaidPrice
        onSuccess.invoke(bean)
    }

}
