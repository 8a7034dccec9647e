/*
 * Holds a translate_id with two Boolean flags that default to false.
 */
package com.syledor.app_base.http.bean.home

data class TranslateButtonBean(
    var status: Boolean = false,
    var translate_id: String = "",
    var amazon_product_select_status: Boolean = false
)
