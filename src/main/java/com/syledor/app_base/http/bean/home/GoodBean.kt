/*
 * Holds one good's fields, all mutable strings that default to empty, so it can be built with no
 * arguments.
 */
package com.syledor.app_base.http.bean.home

data class GoodBean(
    var goods_id: String = "",
    var goods_name: String = "",
    var goods_img: String = "",
    var goods_site: String = "",
    var goods_price: String = "",
    var site_tag: String = ""
)
