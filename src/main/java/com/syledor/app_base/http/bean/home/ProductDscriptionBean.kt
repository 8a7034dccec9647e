/*
 * Holds one string key-value pair, with both sides defaulting to empty.
 */
package com.syledor.app_base.http.bean.home

data class ProductDscriptionBean (
    var key: String = "",
    var value: String = ""
)
