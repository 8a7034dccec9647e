/*
 * Item extras as strings: id, current and win price, end time and its text, bids, and used and new
 * yen prices.
 */
package com.syledor.app_base.http.bean.home

data class CustomizeSiteOtherInfoBean(
    var itemId: String = "",
    var price: String = "",
    var winPrice: String = "",
    var endTime: String = "",
    var endTimeText: String = "",
    var bids: String = "",
    var usedPriceYen: String = "",
    var newPriceYen: String = ""
)
