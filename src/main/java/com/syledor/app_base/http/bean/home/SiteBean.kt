/*
 * Holds a site's id, parameter value, names and image strings, all defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class SiteBean(
    var site_id: String = "",
    var paramsValue: String = "",
    var image: String = "",
    var name: String = "",
    var title: String = "",
    var site_image: String = "",
    var site_logo: String = "",
)
