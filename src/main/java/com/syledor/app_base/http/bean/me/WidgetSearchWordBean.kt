/*
 * Pairs a keyword with a site string, both empty by default.
 */
package com.syledor.app_base.http.bean.me

data class WidgetSearchWordBean(
    var keyWord: String = "",
    var site: String = ""
)
