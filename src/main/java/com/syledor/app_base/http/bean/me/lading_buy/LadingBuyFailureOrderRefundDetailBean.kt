/*
 * Holds a refund's status and its texts, update time and site name.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import com.syledor.app_base.http.bean.me.order_detail.OrderTradeInfoBean

/**
 * foot holds LadingBuyTitleValueBean rows and product the goods, both starting empty; tradeInfo is
 * nullable.
 */
data class LadingBuyFailureOrderRefundDetailBean(
    var refund_status: String = "",
    var refund_status_text: String = "",
    var cancel_status_text: String = "",
    var update_time: String = "",
    var siteName: String = "",
    var foot: ArrayList<LadingBuyTitleValueBean> = arrayListOf(),
    var product: ArrayList<LadingBuyWebGoodInfoBean> = arrayListOf(),
    var tradeInfo: OrderTradeInfoBean? = null
)
