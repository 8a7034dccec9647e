package com.syledor.app_base.http.bean.me.lading_buy

/** index is the row label the edit screen sets ("商品 1", ...). */
data class LadingBuyOrderEditGoodInfoBean(
    var index: String = "",
    var request_item_id: String = "",
    var url: String = "",
    var name: String = "",
    var unitPrice: String = "",
    var handling_fee: String = "",
    var amount: String = "",
    var specsDescribe: String = "",
    var remindDescribe: String = ""
)
