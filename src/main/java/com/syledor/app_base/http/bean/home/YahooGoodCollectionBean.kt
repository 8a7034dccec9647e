/*
 * Holds one collected auction good with image, title and prices as strings.
 */
package com.syledor.app_base.http.bean.home

/**
 * residue_time is a Long defaulting to 0, and the isChoose flag counts in equality.
 */
data class YahooGoodCollectionBean(
    var id: String = "",
    var auction_id: String = "",
    var image: String = "",
    var title: String = "",
    var auction_win_price: String = "",
    var auction_price: String = "",
    var residue_time: Long = 0,
    var isChoose: Boolean = false
)
