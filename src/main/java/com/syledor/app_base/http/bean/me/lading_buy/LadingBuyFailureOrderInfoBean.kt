/*
 * Holds one failed order: refund id, site and match fields, and status text and colour.
 */
package com.syledor.app_base.http.bean.me.lading_buy

/**
 * product starts as an empty list, while foot is nullable and holds the count, reason and refund
 * sum.
 */
data class LadingBuyFailureOrderInfoBean(
    var refund_id: String = "",
    var siteName: String = "",
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = "",
    var refund_status_text: String = "",
    var refund_status_color: String = "",
    var update_time: String = "",
    var product: ArrayList<LadingBuyWebGoodInfoBean> = arrayListOf(),
    var foot: LadingBuyFailureOrderFootBean? = null
)
