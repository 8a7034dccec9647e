/*
 * Holds a tag's label with its background and font colours as strings.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class MatchSiteTagBean(
    var name: String = "",
    var backgroundColour: String = "",
    var fontColour: String = ""
)
