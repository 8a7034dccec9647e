/*
 * One product row of a cancelled order; even the count is kept as a string, and every field
 * defaults to empty.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class CancelOrderDetailBodyBean(
        var product_img: String = "",
        var product_name: String = "",
        var site: String = "",
        var site_name: String = "",
        var product_count: String = ""
)
