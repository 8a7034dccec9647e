/*
 * Holds an audit status flag, false by default, and its notice text.
 */
package com.syledor.app_base.http.bean.home

data class OrderAuditStatusBean(
    var status: Boolean = false,
    var notice_text: String = ""
)
