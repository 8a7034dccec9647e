/*
 * A has flag (false by default) with a time string and a notice string.
 */
package com.syledor.app_base.http.bean.home

data class ActivityInfoBean(
    var has: Boolean = false,
    var time: String = "",
    var notice: String = ""
)
