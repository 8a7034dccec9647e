/*
 * Puts the caller's specificationId and rapidPlaceOrderType onto the returned settlement bean,
 * then forwards it to the handler; a null bean is forwarded as null, with nothing set.
 */
package com.syledor.app_base.model

import com.syledor.app_base.http.bean.home.SettlementBean

/**
 * 结算界面信息
 * onSuccess([SettlementBean])
 */
class HomeModelSettlementCallback(
    private val specificationId: String?,
    private val rapidPlaceOrderType: String?,
    private val onSuccess:(SettlementBean?)->Unit
):(SettlementBean?)->Unit{
    override fun invoke(bean: SettlementBean?) {
        bean?.specification_id = specificationId
        bean?.rapidPlaceOrderType = rapidPlaceOrderType
        onSuccess.invoke(bean)
    }
}
