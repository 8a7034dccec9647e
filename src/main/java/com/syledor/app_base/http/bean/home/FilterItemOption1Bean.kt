/*
 * Splits FilterItemOptionBean choices into two separate lists, radioType and textType, both empty
 * until filled.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class FilterItemOption1Bean(
    var radioType: ArrayList<FilterItemOptionBean> = arrayListOf(),
    var textType: ArrayList<FilterItemOptionBean> = arrayListOf()
)
