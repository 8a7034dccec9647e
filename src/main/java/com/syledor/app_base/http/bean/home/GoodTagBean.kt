/*
 * Holds a tag's name with its font and background colour strings.
 */
package com.syledor.app_base.http.bean.home

data class GoodTagBean(
    var name: String = "",
    var fontColour: String = "",
    var backgroundColour: String = ""
)
