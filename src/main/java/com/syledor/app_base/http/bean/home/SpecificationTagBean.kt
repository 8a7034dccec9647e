/*
 * Pairs a display string with a value and a colour; all three default to empty strings.
 */
package com.syledor.app_base.http.bean.home

data class SpecificationTagBean(
    var showValue: String = "",
    var value: String = "",
    var colour: String = ""
)
