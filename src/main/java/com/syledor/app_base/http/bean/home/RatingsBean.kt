/*
 * Holds a score plus good, normal and bad values, all as strings that default to empty.
 */
package com.syledor.app_base.http.bean.home

data class RatingsBean(
    var score: String = "",
    var good: String = "",
    var normal: String = "",
    var bad: String = ""
)
