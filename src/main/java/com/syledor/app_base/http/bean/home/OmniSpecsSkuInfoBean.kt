/*
 * Holds a spec value's name with checked_state and status flags, both false.
 */
package com.syledor.app_base.http.bean.home

data class OmniSpecsSkuInfoBean(
    var name: String = "",
    var checked_state: Boolean = false,
    var status: Boolean = false
)
