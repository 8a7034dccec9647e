/*
 * Holds nullable max and limit key-value pairs for a level.
 */
package com.syledor.app_base.http.bean.me

data class CreditLevelInfoBean(
    var max: CreditKeyValueBean? = null,
    var limit: CreditKeyValueBean? = null
)
