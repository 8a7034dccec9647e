/*
 * Describes one cart item: ids, site, image, title, specs, condition and unit price as text,
 * amount as an Int, and is_invalid as a String flag.
 */
package com.syledor.app_base.http.bean.shopping_cart

/**
 * isSelectedState and isShowLine are Booleans defaulting to false. Because they are vars of a data
 * class, toggling them changes equals and hashCode.
 */
data class SellerProductBean(
    var cart_mall_id: String = "",
    var product_source_id: String = "",
    var product_source_site_name: String = "",
    var product_main_img: String = "",
    var product_title: String = "",
    var product_specs: String = "",
    var product_condition: String = "",
    var unit_price: String = "",
    var amount: Int = 0,
    var is_invalid: String = "",
    var isSelectedState: Boolean = false,
    var isShowLine: Boolean = false
)
