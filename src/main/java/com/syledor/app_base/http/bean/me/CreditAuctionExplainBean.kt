/*
 * Holds an explanation's title and url, both empty by default.
 */
package com.syledor.app_base.http.bean.me

data class CreditAuctionExplainBean(
    var title: String = "",
    var url: String = ""
)
