/*
 * Holds two fee strings that default to empty, plus a nullable tax-fee object.
 */
package com.syledor.app_base.http.bean.home

data class PriceInfoBean(
    var paymentFee: String = "",
    var serviceCharge: String = "",
    var taxFee: PriceInfoTaxFeeBean? = null
)
