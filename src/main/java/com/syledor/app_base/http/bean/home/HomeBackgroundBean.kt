/*
 * Holds two background image strings, each defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class HomeBackgroundBean(
    var image: String = "",
    var image2: String = "",
)
