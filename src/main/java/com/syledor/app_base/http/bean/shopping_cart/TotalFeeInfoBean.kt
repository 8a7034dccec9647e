/*
 * Holds yen and RMB amounts as Strings.
 */
package com.syledor.app_base.http.bean.shopping_cart

data class TotalFeeInfoBean(
    var jpy: String = "",
    var rmb: String = ""
)
