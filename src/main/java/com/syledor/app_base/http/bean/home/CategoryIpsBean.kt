/*
 * Holds one IP entry's id, name, logo URL and background URL.
 */
package com.syledor.app_base.http.bean.home

data class CategoryIpsBean(
    var ip_id: String = "",
    var name: String = "",
    var logo_url: String = "",
    var bg_url: String = ""
)
