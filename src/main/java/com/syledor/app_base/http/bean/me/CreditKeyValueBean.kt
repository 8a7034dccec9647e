/*
 * Holds one key and value pair, both strings.
 */
package com.syledor.app_base.http.bean.me

data class CreditKeyValueBean(
    var key: String = "",
    var value: String = ""
)
