/*
 * Holds one coupon with its texts, a Double actualDiscountValue and confine rows.
 */
package com.syledor.app_base.http.bean.me

/**
 * validityStatus alone among the strings is nullable; isCheck counts in equality, and copy()
 * shares the confine list rather than duplicating it.
 */
data class CouponBean(
    var id: String = "",
    var name: String = "",
    var couponTypeName: String = "",
    var couponMinusAmount: String = "",
    var couponCurrencyDescribe: String = "",
    var couponConditionDescribe: String = "",
    var validityDescribe: String = "",
    var invalidReason: String = "",
    var actualDiscountText: String = "",
    var actualDiscountValue: Double = 0.0,
    var confine: List<CouponConfineBean> = arrayListOf(),
    var give_status: String = "",
    var validityStatus: String? = null,
    var isCheck: Boolean = false
)
