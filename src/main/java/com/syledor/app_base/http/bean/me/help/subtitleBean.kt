/*
 * Holds a subtitle's title and link, both empty by default.
 */
package com.syledor.app_base.http.bean.me.help

data class subtitleBean(
    var title: String = "",
    var link: String = ""
)
