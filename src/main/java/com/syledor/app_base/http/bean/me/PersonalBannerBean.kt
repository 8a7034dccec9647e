/*
 * Holds an image string and a link string, both empty by default.
 */
package com.syledor.app_base.http.bean.me

data class PersonalBannerBean(
    var img: String = "",
    var link: String = ""
)
