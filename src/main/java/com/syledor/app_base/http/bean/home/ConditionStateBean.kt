/*
 * Holds a name and style string pair, both defaulting empty.
 */
package com.syledor.app_base.http.bean.home

data class ConditionStateBean(
    var name: String = "",
    var style: String = ""
)
