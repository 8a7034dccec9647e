/*
 * Groups a list of LadingBuyOrderEditGoodInfoBean with two site-match strings and a pause_reason
 * text, all empty by default.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyOrderEditInfoBean(
    var product: ArrayList<LadingBuyOrderEditGoodInfoBean> = arrayListOf(),
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = "",
    var pause_reason: String = ""
)
