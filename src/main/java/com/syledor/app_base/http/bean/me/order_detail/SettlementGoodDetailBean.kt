/*
 * Describes one goods entry in a SettlementGoodsBean seller block: ids, names, image, tags, yen
 * and RMB totals, amount and link.
 */
package com.syledor.app_base.http.bean.me.order_detail

/**
 * type and status are Ints that default to 0, while amount stays a String, so numeric checks must
 * treat the two kinds differently.
 */
data class SettlementGoodDetailBean(
    var id: String = "",
    var site: String = "",
    var site_name: String = "",
    var name: String = "",
    var image: String = "",
    var tag: ArrayList<ConditionStateBean> = arrayListOf(),
    var type: Int = 0,
    var goodsOrderTotalPriceYen: String = "",
    var goodsOrderTotalPriceRmb: String = "",
    var status: Int = 0,
    var amount: String = "",
    var itemId: String = "",
    var page_type: String = "",
    var service: String = "",
    var product_variation: String = "",
    var link: String = ""
)
