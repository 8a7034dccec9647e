/*
 * Coupon award text: name, validity, background color, type, minus amount and currency
 * description, all as strings.
 */
package com.syledor.app_base.http.bean.home

data class Award(
    var coupon_name: String = "",
    var validityDescribe: String = "",
    var bg_color: String = "",
    var couponTypeName: String = "",
    var couponMinusAmount: String = "",
    var couponCurrencyDescribe: String = ""
)
