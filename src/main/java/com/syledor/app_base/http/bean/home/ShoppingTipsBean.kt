/*
 * Wraps a single link string, which stays empty unless it is set.
 */
package com.syledor.app_base.http.bean.home

data class ShoppingTipsBean(
    var link: String = ""
)
