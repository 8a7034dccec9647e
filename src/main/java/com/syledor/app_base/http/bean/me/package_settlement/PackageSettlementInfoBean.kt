/*
 * Holds settlement data as one mutable record: nested beans and the two coupon lists may be null,
 * while every other field has a non-null default (empty string, empty list or false).
 */
package com.syledor.app_base.http.bean.me.package_settlement

import com.syledor.app_base.http.bean.me.CouponBean
import com.syledor.app_base.http.bean.home.PaymentMethodBean

/**
 * Every parameter has a default, so the class can be built with no arguments, and equals, hashCode
 * and copy cover all eighteen properties. Amounts and counts are kept as strings and are never
 * parsed here.
 */
data class PackageSettlementInfoBean(
        var addressInfo: AddressInfoBean? = null,
        var express: ExpressInfoBean? = null,
        var carton: AdditionalServicesBean? = null,
        var detailedInfo: DetailedInfoBean? = null,
        var couponList: List<CouponBean>? = null,
        var mailExpressTipStatus: Boolean = false,
        var invalidCouponList: List<CouponBean>? = null,
        var couponCount: String = "",
        var couponSign: String = "",
        var paymentMethod: List<PaymentMethodBean> = arrayListOf(),
        var goodsTotal: String = "",
        var totalAmountRmb: String = "",
        var linkConfig: LinkConfigBean? = null,
        var clearanceInfo: ClearanceInfoBean? = null,
        var popups: List<PopupsBean> = arrayListOf(),
        var settlementSign: String = "",
        var formType: String = "",
        var payPopupTipStatus: Boolean = false
)
