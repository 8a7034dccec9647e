/*
 * Describes one filter item with five strings that default to empty, an option list that starts
 * empty, and an option1 grouping that is null unless set.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class FilterItemBean(
    var labelName: String = "",
    var type: String = "",
    var styleType: String = "",
    var group: String = "",
    var describe: String = "",

    var option: ArrayList<FilterItemOptionBean> = arrayListOf(),

    var option1: FilterItemOption1Bean? = null
)
