/*
 * One child filter option: a label, a key and a selection flag that starts false.
 */
package com.syledor.app_base.http.bean.home

data class CategoryPlatformFilterChildrenInfoBean(
    var label: String = "",
    var isSelected: Boolean = false,
    var key: String = ""
)
