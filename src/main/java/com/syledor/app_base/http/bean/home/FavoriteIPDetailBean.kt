/*
 * Same shape as FavoriteIPBean, with empty-string defaults and an initially empty
 * FavoriteChildIPBean list, but a separate type.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class FavoriteIPDetailBean(
    var id: String = "",
    var type: String = "",
    var name: String = "",
    var anime_zone_two_level_list: ArrayList<FavoriteChildIPBean> = arrayListOf()
)
