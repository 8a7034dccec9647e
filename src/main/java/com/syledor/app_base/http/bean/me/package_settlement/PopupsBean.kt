/*
 * Holds a single name String, empty by default.
 */
package com.syledor.app_base.http.bean.me.package_settlement

data class PopupsBean(
    var name: String = ""
)
