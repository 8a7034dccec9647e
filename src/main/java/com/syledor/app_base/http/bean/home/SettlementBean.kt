package com.syledor.app_base.http.bean.home

import com.syledor.app_base.http.bean.me.CouponBean

/**
 * A settlement (checkout) as the server prices it. Of the order fields from goodsId to remarks the
 * server sends only relevantId and unpaidPrice, and those only for a won yahoo lot (formType
 * unpaidYahoo); the rest the app copies from the request, so the payment call can repeat them.
 */
data class SettlementBean(
    var formType: String = "",
    var settlementSign: String = "",
    var totalAmountRmb: String? = null,
    var goodsTotal: String = "",
    var settlementGoods: ArrayList<SettlementGoodsBean>? = null,
    var statementsInfo: ArrayList<StatementsInfoBean>? = null,
    var buyerReading: ArrayList<BuyerReadingBean>? = null,
    var couponCount: Int = 0,
    var couponSign: String = "",
    var couponList: ArrayList<CouponBean>? = null,
    var invalidCouponList: ArrayList<CouponBean>? = null,
    var payPopupTipStatus: Boolean = false,
    var luxuryGoodsStatus: Boolean = false,
    var originShipType: String? = null,
    var pettyCash: String? = null,
    var serviceBeforePhotographInfoContentBean: ItemServiceBeforePhotographInfoContentBean? = null,
    var goodsId: String? = null,
    var amount: String? = null,
    var specification_id: String? = null,
    var rapidPlaceOrderType: String? = null,
    var relevantId: String? = null,
    var unpaidPrice: String? = null,
    var expressQuality: String? = null,
    var priceType: String? = null,
    var offerPriceTimeType: String? = null,
    var offerPriceType: String? = null,
    var userAuctionPrice: String? = null,
    var remarks: String? = null,
    var keyword: String = ""
)
