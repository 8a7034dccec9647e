/*
 * Holds a channel and seller's identity plus an optional goods list; the strings default to empty
 * and goods defaults to null.
 */
package com.syledor.app_base.http.bean.home

data class SettlementGoodsBean(
    var site_logo: String = "",
    var site: String = "",//渠道名称
    var siteName: String = "",
    var seller_name: String = "",//卖家名字
    var seller_id: String = "",//卖家ID
    var goods: MutableList<SettlementGoodDetailBean>? = null
)
