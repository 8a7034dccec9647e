/*
 * Holds what an order confirmation shows: site, seller, good, condition tags and history remarks.
 */
package com.syledor.app_base.http.bean.home

/**
 * exchangeRate is a Double, 0.0 by default; priceInfo, winPriceInfo, auctionPriceInfo and
 * maxAuctionOrder are nullable and stay null when absent.
 */
data class YahooOrderConfirmBean(
    var id: String = "",
    var siteLogo: String = "",
    var siteName: String = "",
    var sellerName: String = "",
    var image: String = "",
    var name: String = "",
    var condition: ArrayList<ConditionStateBean> = arrayListOf(),
    var exchangeRate: Double = 0.0,
    var historyRemarks: String = "",
    var priceInfo: PriceInfoBean? = null,
    var winPriceInfo: WinPriceInfoBean? = null,
    var auctionPriceInfo: AuctionPriceInfoBean? = null,
    var maxAuctionOrder: MaxAuctionOrderBean? = null
)
