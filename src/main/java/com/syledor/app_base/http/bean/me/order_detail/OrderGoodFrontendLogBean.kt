/*
 * Holds one log entry as created_at, logText and status, all Strings.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class OrderGoodFrontendLogBean(
    var created_at: String = "",
    var logText: String = "",
    var status: String = ""
)
