/*
 * Holds amount and weight as mutable text fields, both empty strings by default.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class GoodsInfoBean(
    var amount: String = "",

    var weight: String = ""
)
