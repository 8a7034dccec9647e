/*
 * Holds a name string and a key string, both empty by default.
 */
package com.syledor.app_base.http.bean.home

data class WebsiteTypeFilterLabelInfoBean(
    var name: String = "",
    var key: String = ""
)
