/*
 * Groups one order's detail: lists of packages, products, status and info sections and footer
 * buttons, four nullable sub-objects and two strings.
 */
package com.syledor.app_base.http.bean.me.order_detail

import com.syledor.app_base.http.bean.me.order.OrderFooterButtonBean

/**
 * Every property has a default, so lists start empty and sub-objects null when absent.
 */
data class OrderDetailBean(
        var subPackage: ArrayList<SubPackageBean> = arrayListOf(),
        var product: ArrayList<OrderUnpaidDetailBean> = arrayListOf(),
        var statusInfo: ArrayList<OrderDetailStatusInfoBean> = arrayListOf(),
        var detailedInfo: ArrayList<OrderDetailInfoBean> = arrayListOf(),
        var customizeInfo: CustomizeInfoBean? = null,
        var tradeInfo: OrderTradeInfoBean? = null,
        var expressInfo: ExpressInfoBean? = null,
        var goodsInfo: GoodsInfoBean? = null,
        var buttons: ArrayList<OrderFooterButtonBean> = arrayListOf(),
        var ship_total_weight: String = "",
        var page_type: String = "",
)
