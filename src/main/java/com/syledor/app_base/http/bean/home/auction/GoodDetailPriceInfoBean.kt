/*
 * Holds two price strings, jpy and rmb, each defaulting to "0".
 */
package com.syledor.app_base.http.bean.home.auction

data class GoodDetailPriceInfoBean(
    var jpy: String = "0",
    var rmb: String = "0"
)
