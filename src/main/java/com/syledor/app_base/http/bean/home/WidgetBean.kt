/*
 * Holds one widget: a nullable id and title, an integer type and string data.
 */
package com.syledor.app_base.http.bean.home

data class WidgetBean(
    var id: Long? = null,
    var title: String? = null,
    var type: Int = 0,
    var data: String = ""
)
