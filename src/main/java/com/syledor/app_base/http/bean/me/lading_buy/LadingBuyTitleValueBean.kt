/*
 * Holds a title and value text pair, both empty by default.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyTitleValueBean(
    var title: String = "",
    var value: String = ""
)
