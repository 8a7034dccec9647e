/*
 * Holds one requested item: id, title, unit_price, amount and remark as strings.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyApplyFailureItemBean(
    var request_item_id: String = "",
    var title: String = "",
    var unit_price: String = "",
    var amount: String = "",
    var remark: String = ""
)
