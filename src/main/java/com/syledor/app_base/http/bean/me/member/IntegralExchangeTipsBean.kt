/*
 * Holds a message text and a remind text, both empty by default.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralExchangeTipsBean(
    var message: String = "",
    var remind: String = ""
)
