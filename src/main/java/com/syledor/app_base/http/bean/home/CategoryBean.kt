/*
 * A category with an id, a display name and a paramsValue string.
 */
package com.syledor.app_base.http.bean.home

data class CategoryBean(
    var id: String = "",
    var name: String = "",
    var paramsValue: String = ""
)
