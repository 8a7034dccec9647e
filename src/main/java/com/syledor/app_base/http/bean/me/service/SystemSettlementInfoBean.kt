/*
 * Holds a settlement sign, an optional TotalFeeInfoBean total in yen and RMB, and a non-null
 * StatementsInfoBean list.
 */
package com.syledor.app_base.http.bean.me.service

import com.syledor.app_base.http.bean.home.StatementsInfoBean
import com.syledor.app_base.http.bean.shopping_cart.TotalFeeInfoBean

/**
 * total_amount defaults to null while statementsInfo defaults to empty, so only the total needs a
 * null check.
 */
data class SystemSettlementInfoBean(
    var settlementSign: String = "",
    var total_amount: TotalFeeInfoBean? = null,
    var statementsInfo: ArrayList<StatementsInfoBean> = arrayListOf()
)
