/*
 * Holds one filter option: a display name, a key, a selection flag and search values.
 */
package com.syledor.app_base.http.bean.home

data class WebsiteTypeFilterOptionsInfoBean(
    var name: String = "",
    var key: String = "",
    var isSelected: Boolean = false,
    var search_value: ArrayList<String> = ArrayList()
)
