/*
 * Every field, quantity included, is a string that defaults to empty; nothing here parses numbers.
 */
package com.syledor.app_base.http.bean.home

data class SpecMercariShopBean(
    var id: String = "",
    var name: String = "",
    var size: String = "",
    var status: String = "",
    var quantity: String = ""
)
