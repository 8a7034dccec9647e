/*
 * Holds one points entry: describe, points and create_time, all as text.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralDetailBean(
    var describe: String = "",
    var points: String = "",
    var create_time: String = ""
)
