/*
 * Holds two counts and two costs, all as text, so any arithmetic needs parsing first.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyOrderPriceBodyBean(
    var siteNum: String = "",
    var productNum: String = "",
    var jpyCost: String = "",
    var rmbCost: String = ""
)
