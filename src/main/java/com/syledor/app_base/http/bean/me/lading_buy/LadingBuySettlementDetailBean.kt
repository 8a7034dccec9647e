/*
 * Collects settlement data: counts and total as text, site and detail lists, a settlement line,
 * usable and invalid coupons, buyer reading items, a popup flag and signs.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import com.syledor.app_base.http.bean.home.BuyerReadingBean
import com.syledor.app_base.http.bean.me.CouponBean

/**
 * couponCount is an Int while siteNumber and productNumber are Strings. Every list here defaults
 * to null, not to an empty list, so readers must check for null before iterating.
 */
data class LadingBuySettlementDetailBean(
    var siteNumber: String = "",
    var productNumber: String = "",
    var totalAmountRmb: String = "",
    var siteList: ArrayList<LadingBuySiteBean>? = null,
    var detailedInfo: ArrayList<LadingBuyDetailedInfoBean>? = null,
    var settlementInfo: LadingBuyDetailedInfoBean? = null,
    var couponCount: Int = 0,
    var couponSign: String = "",
    var couponList: ArrayList<CouponBean>? = null,
    var invalidCouponList: ArrayList<CouponBean>? = null,
    var buyerReading: ArrayList<BuyerReadingBean>? = null,
    var payPopupTipStatus: Boolean = false,
    var settlementSign: String = "",
    var formType: String = ""
)
