/*
 * Describes one order row: header texts, selection flags, a mutable product list, footer totals
 * and the row's own bottom buttons.
 */
package com.syledor.app_base.http.bean.me.lading_buy

/**
 * showRadio is a String while showDetails and isAllSelectedState are Booleans. Because every
 * property is a var of a data class, flipping a flag also changes equals and hashCode.
 */
data class LadingBuyOrderWebBean(
    var id: String = "",
    var name: String = "",
    var time: String = "",
    var statusName: String = "",
    var statusNameFontColor: String = "",
    var showRadio: String = "",
    var showDetails: Boolean = false,
    var isAllSelectedState: Boolean = false,
    var product: MutableList<LadingBuyWebGoodInfoBean> = arrayListOf(),
    var footer: LadingBuyOrderWebFooterBean? = null,
    var bottom: ArrayList<LadingBuyOrderListBottomBean>? = null,
    var pauseReason: String? = null,
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = ""
)
