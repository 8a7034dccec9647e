/*
 * Holds a tab's Long id, 0 by default, and its name.
 */
package com.syledor.app_base.http.bean.home

data class TabBean(
    var id: Long = 0,
    var name: String = ""
)
