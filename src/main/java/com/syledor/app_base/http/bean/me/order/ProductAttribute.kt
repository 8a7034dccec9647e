/*
 * Pairs two mutable string fields, type and text, both defaulting to an empty string.
 */
package com.syledor.app_base.http.bean.me.order

data class ProductAttribute(
    var type: String = "",
    var text: String = "",
)
