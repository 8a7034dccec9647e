/*
 * A Serializable tree node of string fields, a check flag (false by default) and children of the
 * same type, so categories nest to any depth.
 */
package com.syledor.app_base.http.bean.found

import java.io.Serializable

data class CategoryBean(
    var id: String = "",
    var name: String = "",
    var image: String = "",
    var page_type: String = "",
    var search_position: String = "",
    var check: Boolean = false,
    var children: ArrayList<CategoryBean> = arrayListOf()
) : Serializable
