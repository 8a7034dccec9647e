/*
 * Holds one SKU: cover, string prices, and first to third spec names.
 */
package com.syledor.app_base.http.bean.home

/**
 * sku_stock and sku_limit are Ints that default to 0.
 */
data class OmniSpecsSkuProductInfoBean(
    var id: String = "",
    var sku_cover: String = "",
    var sku_price: String = "",
    var sku_price_rmb: String = "",
    var first_name: String = "",
    var second_name: String = "",
    var third_name: String = "",
    var sku_stock: Int = 0,
    var sku_limit: Int = 0
)
