/*
 * A good card with image, name and price strings.
 */
package com.syledor.app_base.http.bean.home

data class FashionLuxuryGoodBean(
    var img: String = "",
    var name: String = "",
    var price: String = ""
)
