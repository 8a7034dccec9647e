/*
 * Carries nullable LadingBuyOrderWebBean rows, one bottom entry and a link string, each null until
 * set.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyOrderListBean(
    var result: ArrayList<LadingBuyOrderWebBean>? = null,
    var bottom: LadingBuyOrderListBottomBean? = null,
    var shoppingProcessLink: String? = null
)
