/*
 * Plain mutable data holder of four strings, each defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class IPInfoBean(
    var ip_id: String = "",
    var name: String = "",
    var logo_url: String = "",
    var bg_url: String = "",
)
