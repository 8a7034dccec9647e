/*
 * Holds a matched site's name, link, notice and an optional tag.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class MatchSiteBean(
    var name: String = "",
    var link: String = "",
    var websiteNotice: String = "",
    var tag: MatchSiteTagBean? = null
)
