/*
 * One fee row of a lading-buy order: title, amount, price colour.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyFeeDetailBean(
    var title: String = "",
    var rmb: String = "",
    var price_color: String = ""
)
