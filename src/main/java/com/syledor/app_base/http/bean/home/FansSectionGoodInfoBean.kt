/*
 * Good card strings: image, site logo, name, price, source id and site.
 */
package com.syledor.app_base.http.bean.home

data class FansSectionGoodInfoBean(
    var img: String = "",
    var site_logo: String = "",
    var name: String = "",
    var price: String = "",
    var source_id: String = "",
    var site: String = ""
)
