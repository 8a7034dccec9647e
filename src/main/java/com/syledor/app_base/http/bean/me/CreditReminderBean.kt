/*
 * Holds a show flag, false by default, and content text.
 */
package com.syledor.app_base.http.bean.me

data class CreditReminderBean(
    var show: Boolean = false,
    var content: String = ""
)
