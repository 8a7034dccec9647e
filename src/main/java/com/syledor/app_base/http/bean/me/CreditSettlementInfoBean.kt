/*
 * Holds a credit settlement: level, rmb total, sign and formType, goods, bill rows and buyer
 * readings.
 */
package com.syledor.app_base.http.bean.me

import com.syledor.app_base.http.bean.home.BuyerReadingBean
import com.syledor.app_base.http.bean.home.StatementsInfoBean

/**
 * Unlike SettlementBean, statementsInfo and buyerReading default to empty lists rather than null.
 */
data class CreditSettlementInfoBean(
    var level: String = "",
    var totalAmountRmb: String = "",
    var settlementSign: String = "",
    var formType: String = "",
    var settlementGoods: CreditSettlementGoodsBean? = null,
    var statementsInfo: ArrayList<StatementsInfoBean> = arrayListOf(),
    var buyerReading: ArrayList<BuyerReadingBean> = arrayListOf()
)
