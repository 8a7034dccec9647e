/*
 * Plain data holder whose parameters all have defaults, so it can be built with no arguments.
 */
package com.syledor.app_base.http.bean.home

/**
 * Text fields default to empty, except customs_price, which starts as "0"; luxury_goods_status
 * starts true.
 */
data class OriginShipBean(
    var on_off: String = "",
    var tooltip_text: String = "",
    var image: String = "",
    var link: String = "",
    var close_reason: String = "",
    var user_item_button_status: String = "",
    var title_describe: String = "",
    var customs_price: String = "0",
    var customs_reason: String = "",
    var luxury_goods_describe: String = "",
    var luxury_goods_status: Boolean = true,
)
