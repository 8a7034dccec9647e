/*
 * Groups a key and description with its option entries; every field defaults to empty.
 */
package com.syledor.app_base.http.bean.home

data class SortOrderFilterInfoBean(
    var key: String = "",
    var describe: String = "",
    var options: ArrayList<SortOrderFilterOptionsInfoBean> = arrayListOf()
)
