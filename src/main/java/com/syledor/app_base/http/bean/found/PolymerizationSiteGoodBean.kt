/*
 * Holds one good's image URL, title, price string and link.
 */
package com.syledor.app_base.http.bean.found

data class PolymerizationSiteGoodBean(
    var imgUrl: String = "",
    var title: String = "",
    var price: String = "",
    var link: String = ""
)
