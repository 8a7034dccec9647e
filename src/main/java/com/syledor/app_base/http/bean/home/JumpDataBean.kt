/*
 * Describes a jump target; the Int fields default to -1 rather than 0.
 */
package com.syledor.app_base.http.bean.home

/**
 * Strings default to empty, and website gets a new empty mutable list for each instance.
 */
data class JumpDataBean(
    var jump_type: Int = -1,
    var categoryId: Int = -1,
    var categoryName: String = "",
    var categoryPageType: Int = -1,
    var categorySearchPosition: Int = -1,
    var keyword: String = "",
    var website: MutableList<String> = mutableListOf(),
    var goods_id: String = "",
    var site_type: String = ""
)
