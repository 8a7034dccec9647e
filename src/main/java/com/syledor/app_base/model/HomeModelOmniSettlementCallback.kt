/*
 * Copies relevantId onto the settlement bean as goodsId and quantity onto it as amount, then
 * forwards the bean; a null bean is forwarded as null, with nothing set.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.SettlementBean

/**
 * Omni结算界面信息 relevantId——goodsId，quantity——amount
 * onSuccess([SettlementBean])
 */
class HomeModelOmniSettlementCallback(
    private val relevantId: String?,
    private val quantity: String?,
    private val onSuccess:(SettlementBean?)->Unit
):(SettlementBean?)->Unit{
    override fun invoke(bean: SettlementBean?) {
        bean?.goodsId = relevantId
        bean?.amount = quantity
        onSuccess.invoke(bean)
    }

}
