/*
 * A title and value pair for one option; both default to empty strings.
 */
package com.syledor.app_base.http.bean.home

data class SortOrderFilterOptionsInfoBean(
    var title: String = "",
    var value: String = ""
)
