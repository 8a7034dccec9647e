/*
 * Wraps the single sign_str field in a data class.
 */
package com.syledor.app_base.http.bean.me

data class AliPayBean(
        var sign_str: String = ""
)
