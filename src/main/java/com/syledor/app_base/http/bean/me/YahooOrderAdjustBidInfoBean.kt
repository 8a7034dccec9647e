/*
 * Holds bid adjustment values as Doubles defaulting to 0.0, plus bidPayType as a Long.
 */
package com.syledor.app_base.http.bean.me

data class YahooOrderAdjustBidInfoBean(
    var yahooPrice: Double = 0.0,
    var uaerLastPrice: Double = 0.0,
    var minPriceMarkup: Double = 0.0,
    var minTotalAmount: Double = 0.0,
    var petty_cash: Double = 0.0,
    var bidPayType: Long = 0
)
