/*
 * Pairs a param_key string with a mutable list, empty by default.
 */
package com.syledor.app_base.http.bean.home

import java.util.ArrayList

data class SortOrderFilterBean(
    var param_key: String = "",
    var data: ArrayList<SortOrderFilterInfoBean> = arrayListOf()
)
