package com.syledor.app_base.http.bean.home

/**
 * isSelected is part of equals and hashCode, so toggling it changes equality.
 */
data class FavoriteChildIPBean(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var one_id: String = "",
    var img: String = "",
    var Japanese_key : String = "",
    var isSelected: Boolean = false
)
