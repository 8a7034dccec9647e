/*
 * Holds three mutable text fields, each empty by default; the weight is stored as text.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class ExpressInfoBean(
    var express_name: String = "",
    var express_no: String = "",
    var ship_real_weight: String = ""
)
