/*
 * A banner with an id, two image strings and a string jump type and value.
 */
package com.syledor.app_base.http.bean.home

data class BannerBean(
    var id: String = "",
    var img: String = "",
    var new_img: String = "",
    var jump_type: String = "",
    var jump_val: String = ""
)
