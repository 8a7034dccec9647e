/*
 * Groups a cancelled order's detail into a nullable header, mutable lists of product rows and
 * footer title-value pairs, and plain trade-info strings.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class CancelOrderDetailBean(
        var header: CancelOrderDetailHeaderBean? = null,
        var body: MutableList<CancelOrderDetailBodyBean> = mutableListOf(),
        var footer: MutableList<CancelOrderDetailFooterBean> = mutableListOf(),
        var tradeInfo: MutableList<String> = mutableListOf()
)
