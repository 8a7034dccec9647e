/*
 * Holds two mutable text fields, both empty strings by default.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class ConditionStateBean(
    var name: String = "",
    var style: String = ""
)
