/*
 * Holds an auction order's product and site fields as strings.
 */
package com.syledor.app_base.http.bean.home.auction

/**
 * current_price_jpy and my_price_jpy are Doubles defaulting to 0.0, and auction_end_time is a
 * Long, 0 when unset.
 */
data class AuctionOrderBodyBean(
    var website_product_id: String = "",
    var site_proxy_name: String = "",
    var site_name: String = "",
    var item_id: String = "",
    var product_id: String = "",
    var product_main_img: String = "",
    var product_title: String = "",
    var current_price_jpy: Double = 0.0,
    var my_price_jpy: Double = 0.0,
    var auction_end_time: Long = 0
)
