/*
 * Holds four mutable text fields, each an empty string by default.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class CustomizeInfoBean(
    var expressPreference: String = "",
    var expressWay: String = "",
    var expressWayLink: String = "",
    var remarks: String = ""
)
