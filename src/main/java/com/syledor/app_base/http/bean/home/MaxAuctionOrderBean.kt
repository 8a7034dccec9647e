/*
 * Holds a tiered price-raise flag and the raised price, both as strings defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class MaxAuctionOrderBean(
        var purchaseType: String = "", //阶梯加价标识
        var lastPrice: String = "",  //阶梯加价后的价格
)
