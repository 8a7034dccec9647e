/*
 * Identity and image URLs for one IP, each defaulting to an empty string.
 */
package com.syledor.app_base.http.bean.home

data class AnimateIPInfoBean(
    var ip_id: String = "",
    var name: String = "",
    var logo_url: String = "",
    var bg_url: String = "",
)
