/*
 * Groups SettlementGoodDetailBean entries under an app logo and name; goods starts empty.
 */
package com.syledor.app_base.http.bean.me

import com.syledor.app_base.http.bean.home.SettlementGoodDetailBean

data class CreditSettlementGoodsBean(
    var app_logo: String = "",
    var app_name: String = "",
    var goods: ArrayList<SettlementGoodDetailBean> = arrayListOf()
)
