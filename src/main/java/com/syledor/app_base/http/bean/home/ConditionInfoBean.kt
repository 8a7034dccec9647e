/*
 * Holds a name and style pair as strings, both defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class ConditionInfoBean(
    var name: String = "",
    var style: String = "",
)
