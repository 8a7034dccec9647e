/*
 * Carries id, site, siteId and dataType as strings, each empty by default.
 */
package com.syledor.app_base.http.bean.home

data class RequestProductDetailsBean(
    var id: String = "",
    var site: String = "",
    var siteId: String = "",
    var dataType: String = ""
)
