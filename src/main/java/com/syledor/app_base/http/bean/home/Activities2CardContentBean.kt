/*
 * A card with title, main cover, description and a nullable list of follow pictures.
 */
package com.syledor.app_base.http.bean.home

data class Activities2CardContentBean(
    var title: String = "",
    var mainCover: String = "",
    var desc: String = "",
    var follows_pic: ArrayList<String>? = null
)
