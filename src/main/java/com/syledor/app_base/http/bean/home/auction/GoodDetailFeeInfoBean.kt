/*
 * Holds one fee row as key, value and tip strings.
 */
package com.syledor.app_base.http.bean.home.auction

data class GoodDetailFeeInfoBean(
    var key: String = "",
    var value: String = "",
    var tip: String = ""
)
