/*
 * Holds a button's key and display text, both empty by default.
 */
package com.syledor.app_base.http.bean.home.auction

data class AuctionOrderFooterButtonInfoBean(
    var key: String = "",
    var text: String = ""
)
