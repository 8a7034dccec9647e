/*
 * Holds ip_id, name, and logo and background image URLs; every field defaults to empty, so it can
 * be built with no arguments.
 */
package com.syledor.app_base.http.bean.home

data class CollectSeriesIpInfoBean(
        var ip_id: String = "",
        var name: String = "",
        var logo_url: String = "",
        var bg_url: String = ""
)
