/*
 * Holds a jump_type string and a product_link, both empty by default.
 */
package com.syledor.app_base.http.bean.home

data class GoodJumpPageBean(
    var jump_type: String = "",
    var product_link: String = ""
)
