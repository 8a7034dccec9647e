/*
 * Holds one site record for brand search; every field defaults to an empty string.
 */
package com.syledor.app_base.http.bean.home.auction

data class NavBrandSearchSiteInfoBean(
    var site_id: String = "",
    /**
     * 网址名字
     */
    var proxy_name: String = "",
    var name: String = "",
    var request_site_id: String = ""
)
