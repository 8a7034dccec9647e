/*
 * Holds a failed request's detail: site and match fields, requested items, fee rows, refund texts,
 * explanations and links, and the RefundReasonBean choices.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import com.syledor.app_base.http.bean.me.refund.RefundReasonBean

/**
 * fee_details, refund_explain and refund_explain_links default to null, while request_items and
 * refund_reasons start empty.
 */
data class LadingBuyApplyFailureOrderDetailBean(
    var request_site_name: String = "",
    var match_site_type: String = "",
    var match_site_relevant_val: String = "",
    var request_items: ArrayList<LadingBuyApplyFailureItemBean> = arrayListOf(),
    var fee_details: ArrayList<LadingBuyFeeDetailBean>? = null,
    var refund_remind: String = "",
    var refund_explain: ArrayList<String>? = null,
    var refund_explain_links: LadingBuyRefundExplainLinksBean? = null,
    var refund_reasons: ArrayList<RefundReasonBean> = arrayListOf()
)
