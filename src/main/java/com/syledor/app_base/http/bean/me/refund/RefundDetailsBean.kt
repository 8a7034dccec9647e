/*
 * Combines an optional GoodsDetailBean, fee rows that reuse OrderFeeInfoBean, remind and explain
 * texts, a link and the reason options.
 */
package com.syledor.app_base.http.bean.me.refund

import com.syledor.app_base.http.bean.me.order_detail.OrderFeeInfoBean

/**
 * Only product may be null; the three lists start empty, so they can be iterated without a null
 * check.
 */
data class RefundDetailsBean(
    var product: GoodsDetailBean? = null,
    var feeDetailed: ArrayList<OrderFeeInfoBean> = arrayListOf(),
    var feeDetailedRemind: String = "",
    var refundExplain: ArrayList<String> = arrayListOf(),
    var refundExplainLink: String = "",
    var refundReasonOption: ArrayList<RefundReasonBean> = arrayListOf()
)
