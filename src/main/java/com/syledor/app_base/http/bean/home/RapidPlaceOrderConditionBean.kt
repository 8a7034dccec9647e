/*
 * Holds a name and a style string, both empty by default.
 */
package com.syledor.app_base.http.bean.home

data class RapidPlaceOrderConditionBean(
    var name: String = "",
    var style: String = ""
)
