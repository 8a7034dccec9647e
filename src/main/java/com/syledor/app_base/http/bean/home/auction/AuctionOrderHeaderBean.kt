/*
 * Holds an order id, status text and its colour; cancel_time is nullable.
 */
package com.syledor.app_base.http.bean.home.auction

data class AuctionOrderHeaderBean(
    var order_id: String = "",
    var status_text: String = "",
    var status_text_font_color: String = "",
    var cancel_time: String? = null
)
