/*
 * Groups FilterItemBean entries with a site string; option is the only read-only field and it may
 * be null.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class FilterBean(
    var list: ArrayList<FilterItemBean> = arrayListOf(),
    var site: String = "",
    val option: ArrayList<FilterItemOptionBean>? = null
)
