/*
 * One filter option with a label, a key, a selection flag and its own list of child options, all
 * empty or false by default.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class CategoryPlatformFilterInfoBean(
    var label: String = "",
    var key: String = "",
    var isSelected: Boolean = false,
    var children: ArrayList<CategoryPlatformFilterChildrenInfoBean> = arrayListOf()
)
