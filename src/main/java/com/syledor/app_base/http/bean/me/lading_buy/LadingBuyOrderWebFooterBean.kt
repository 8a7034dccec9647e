/*
 * Holds yen and RMB sums, a cancel time and a total amount, all as text.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyOrderWebFooterBean(
    var sumJpy: String = "",
    var sumRmb: String = "",
    var cancelTime: String = "",
    var totalAmount: String = ""
)
