/*
 * Holds a button label with a Boolean status that is false by default.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralProductButtonBean(
    var name: String = "",
    var status: Boolean = false
)
