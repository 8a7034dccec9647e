/*
 * Holds name and type Strings for one list tag.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralProductListTagBean(
    var name: String = "",
    var type: String = ""
)
