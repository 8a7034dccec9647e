/*
 * Holds a buy button's name, colours, status, link and existSpecs, all strings defaulting empty.
 */
package com.syledor.app_base.http.bean.home

data class GoodDetailsBuyButtonBean(
    var name: String = "",
    var textColour: String = "",
    var buttonColour: String = "",
    var status: String = "",
    var buttonLink: String = "",
    var existSpecs: String = ""
)
