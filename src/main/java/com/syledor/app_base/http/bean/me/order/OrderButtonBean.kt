/*
 * Pairs a key with a show flag; the defaults describe a hidden entry with an empty key.
 */
package com.syledor.app_base.http.bean.me.order

data class OrderButtonBean(
    var is_show: Boolean = false,
    var key: String = ""
)
