/*
 * One filter option; a default instance has empty strings and isSelected false.
 */
package com.syledor.app_base.http.bean.pool

data class SquareGroupFilterItemBean(
        var id: String = "",
        var name: String = "",
        var isSelected: Boolean = false,
        var key: String = ""
)
