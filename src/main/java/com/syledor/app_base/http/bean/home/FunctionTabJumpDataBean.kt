/*
 * Holds a function-tab jump's parameters as mutable fields: numbers default to -1, strings to
 * empty and website to a new empty list.
 */
package com.syledor.app_base.http.bean.home

data class FunctionTabJumpDataBean(
    var jump_type: Int = -1,
    var site_name: String = "",
    var animate_ip_id: String = "",
    var categoryId: Int = -1,
    var categoryPageType: Int = -1,
    var categorySearchPosition: Int = -1,
    var keyword: String = "",
    var categoryName: String = "",
    var website: MutableList<String> = mutableListOf()
)
