/*
 * Carries a banner's id, image and link, each defaulting to an empty string.
 */
package com.syledor.app_base.http.bean.me.member

data class FirstPageBannerBean(
    var id: String = "",
    var image: String = "",
    var link: String = ""
)
