/*
 * Header data of the cart goods response; every field is a non-null String that defaults to empty.
 */
package com.syledor.app_base.http.bean.shopping_cart

/**
 * CartGoodsDataBean holds this as its nullable header, next to its list of merchants.
 */
data class HeaderDataBean(
    // 时间
    var updated_at: String = "",
    // 商家列表id
    var cart_mall_list_id: String = "",
    var site_log: String = "",
    var site_name: String = "",
    // 商家id
    var merchant_id: String = "",
    // 商家名
    var merchant_name: String = ""
)
