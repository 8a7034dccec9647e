/*
 * Describes one seller block: logo, site and seller texts plus a non-null list of
 * SettlementGoodDetailBean goods.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class SettlementGoodsBean(
    var site_logo: String = "",
    var site: String = "",
    var site_name: String = "",
    var seller_name: String = "",
    var seller_id: String = "",
    var goods: ArrayList<SettlementGoodDetailBean> = arrayListOf()
)
