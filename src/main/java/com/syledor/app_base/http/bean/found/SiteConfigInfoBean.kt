/*
 * Holds one request site's id, host, image and name as strings.
 */
package com.syledor.app_base.http.bean.found

data class SiteConfigInfoBean(
    var request_site_id: String = "",
    var request_site_host: String = "",
    var request_site_image: String = "",
    var request_site_name: String = ""
)
