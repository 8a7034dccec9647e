/*
 * Holds tag text with background and font colour Strings.
 */
package com.syledor.app_base.http.bean.me.member

data class IntegralProductTagBean(
    var name: String = "",
    var backgroundColour: String = "",
    var fontColour: String = ""
)
