/*
 * Holds a banner's id, type, name, image and link, all mutable strings defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class FavoriteBannerBean(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var img: String = "",
    var url: String = ""
)
