/*
 * A string-only holder of id, state, image and a redirect site, URL and name, each empty by
 * default.
 */
package com.syledor.app_base.http.bean

data class advertisementInfoBean(
    var id: String = "",
    var state: String = "",
    var img: String = "",
    var redirect_site: String = "",
    var redirect_url: String = "",
    var redirect_site_name: String = ""
)
