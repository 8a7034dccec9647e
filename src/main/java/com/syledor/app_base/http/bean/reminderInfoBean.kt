/*
 * Holds title, type and content Strings; the class name starts with a lowercase letter.
 */
package com.syledor.app_base.http.bean

data class reminderInfoBean(
    var title: String = "",
    var type: String = "",
    var content: String = ""
)
