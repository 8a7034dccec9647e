/*
 * Describes one order line: product link, name, variation, price, remark and the two costs as
 * text, with productAmount as the only Int (default 0).
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyWaitSubmitOrderDetailBean(
    var id: String = "",
    var productUrl: String = "",
    var productName: String = "",
    var productVariation: String = "",
    var productPrice: String = "",
    var productAmount: Int = 0,
    var productRemark: String = "",
    var jpyCost: String = "",
    var rmbCost: String = ""
)
