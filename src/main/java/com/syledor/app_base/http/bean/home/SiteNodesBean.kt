/*
 * Pairs two nullable strings, site and img, both defaulting to null.
 */
package com.syledor.app_base.http.bean.home

data class SiteNodesBean(
    var site: String? = null,
    var img: String? = null
)
