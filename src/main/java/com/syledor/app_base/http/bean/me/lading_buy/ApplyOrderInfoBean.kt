/*
 * Holds a single id string, empty by default.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class ApplyOrderInfoBean(
    var id: String = ""
)
