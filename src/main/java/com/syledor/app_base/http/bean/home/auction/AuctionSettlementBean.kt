/*
 * Holds an auction settlement's form_type, settlement_sign and site_name.
 */
package com.syledor.app_base.http.bean.home.auction

/**
 * total_amount, fee_product and product_detail are nullable objects from this package.
 */
data class AuctionSettlementBean(
    var form_type: String = "",
    var settlement_sign: String = "",
    var site_name: String = "",
    var total_amount: GoodDetailPriceInfoBean? = null,
    var fee_product: GoodDetailPriceInfoBean? = null,
    var product_detail: GoodDetailInfoBean? = null
)
