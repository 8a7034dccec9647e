/*
 * Holds a single cheapLogisticsDesc string, empty by default.
 */
package com.syledor.app_base.http.bean.home

data class YahooProductShippingItemBean(
    var cheapLogisticsDesc: String = ""
)
