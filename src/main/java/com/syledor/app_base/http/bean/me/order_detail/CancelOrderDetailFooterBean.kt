/*
 * One title and value pair, both strings, for a cancelled order's footer list.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class CancelOrderDetailFooterBean(
        var title: String = "",
        var value: String = ""
)
