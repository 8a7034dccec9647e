/*
 * Holds one goods entry's fields, with price and sort kept as strings rather than numbers, each
 * defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class FavoriteGoodsBean(
    var id: String = "",
    var name: String = "",
    var type: String = "",
    var img: String = "",
    var source_id: String = "",
    var site: String = "",
    var site_logo: String = "",
    var price: String = "",
    var sort: String = "",
)
