/*
 * Holds one site's name, its two match values and its LadingBuyWebGoodInfoBean products; product
 * starts empty and, being non-null, is never null.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuySiteBean(
    var siteName: String = "",
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = "",
    var product: ArrayList<LadingBuyWebGoodInfoBean> = arrayListOf()
)
