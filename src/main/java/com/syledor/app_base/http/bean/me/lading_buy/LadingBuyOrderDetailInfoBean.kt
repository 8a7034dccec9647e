/*
 * Holds an order's detail: site name and match fields, products, detailed sections, status, trade
 * info and footer buttons.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import com.syledor.app_base.http.bean.me.order.OrderFooterButtonBean
import com.syledor.app_base.http.bean.me.order_detail.OrderDetailStatusInfoBean
import com.syledor.app_base.http.bean.me.order_detail.OrderTradeInfoBean

/**
 * Only product defaults to an empty list; detailedInfo, statusInfo, tradeInfo and buttons are null
 * until set, so readers must null-check them.
 */
data class LadingBuyOrderDetailInfoBean(
    var siteName: String = "",
    var matchSiteType: String = "",
    var matchSiteRelevantVal: String = "",
    var product: ArrayList<LadingBuyWebGoodInfoBean> = arrayListOf(),
    var detailedInfo: ArrayList<LadingBuyDetailedInfoBean>? = null,
    var statusInfo: OrderDetailStatusInfoBean? = null,
    var tradeInfo: OrderTradeInfoBean? = null,
    var buttons: ArrayList<OrderFooterButtonBean>? = null
)
