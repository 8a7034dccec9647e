/*
 * Holds one series IP's id, name, sort value and image URLs.
 */
package com.syledor.app_base.http.bean.home

data class SeriesIpDetailBean(
    var ip_id: String = "",
    var name: String = "",
    var sort_num: String = "",
    var logo_url: String = "",
    var bg_url: String = ""
)
