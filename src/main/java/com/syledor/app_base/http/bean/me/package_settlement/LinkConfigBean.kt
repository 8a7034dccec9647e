/*
 * Holds three link Strings, each empty unless set.
 */
package com.syledor.app_base.http.bean.me.package_settlement

data class LinkConfigBean(
    var expressRestrict: String = "",
    var tradeClause: String = "",
    var help: String = ""
)
