/*
 * Holds three description strings for the request, site and product sums, each empty by default.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyOrderPriceDescribeBean(
    var requestSumDescribe: String = "",
    var siteSumDescribe: String = "",
    var productSumDescribe: String = ""
)
