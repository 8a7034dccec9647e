package com.syledor.app_base.http.bean.home

/**
 * selected is part of equals and hashCode, so toggling it changes equality.
 */
data class FavoriteChildIPBean(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var one_id: String = "",
    var img: String = "",
    var japanese_key : String = "",
    var selected: Boolean = false
)
