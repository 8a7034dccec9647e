/*
 * Holds auction price data: yen and RMB current prices, minimum offer and markup values, button
 * and setup lists, remarks and origin shipping fields.
 */
package com.syledor.app_base.http.bean.home

/**
 * Every property has a default, so an instance can be built with no arguments; each new instance
 * gets its own empty ArrayList for the list fields.
 */
data class AuctionPriceInfoBean(
    var yenCurrentPrice: String = "",
    var paramVal: String = "",
    var rmbCurrentPrice: String = "",
    var minPriceMarkup: String = "",
    var minOfferPrice: String = "",
    var minOfferPriceTimeButton: List<MinOfferPriceTimeButtonBean> = ArrayList(),
    var minOfferPriceTypeButton: MinOfferPriceTypeButtonBean? = null,
    var setup: List<SetupBean> = ArrayList(),
    var remarks: String = "",
    var origin_ship:String="",
    var originShipParams: Any? = null,
)
