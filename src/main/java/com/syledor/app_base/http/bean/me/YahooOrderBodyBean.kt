/*
 * Holds one auction order's row: ids, refund flag, line price object, image, tag text and colour,
 * title and remarks.
 */
package com.syledor.app_base.http.bean.me

/**
 * Prices and end_time are strings here, unlike AuctionOrderBodyBean, which keeps its prices as
 * Doubles and its end time as a Long.
 */
data class YahooOrderBodyBean(
    var auction_order_id: String = "",
    var product_id: String = "",
    var item_id: String = "",
    var is_refund: Boolean = false,
    var line_price: YahooOrderBodyLinePriceBean? = null,
    var update_time: String = "",
    var product_main_img: String = "",
    var tag_text: String = "",
    var tag_text_bg_color: String = "",
    var product_title: String = "",
    var remarks: String = "",
    var current_price_jpy: String = "",
    var bid_price: String = "",
    var my_price_jpy: String = "",
    var end_time: String = "",
    var bid_pay_type: String = ""
)
