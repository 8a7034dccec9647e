/*
 * Mutable data holder whose three strings default to empty and whose FavoriteChildIPBean list
 * starts empty, so a no-argument instance is valid.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class FavoriteIPBean(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var anime_zone_two_level_list: ArrayList<FavoriteChildIPBean> = arrayListOf()
)
