/*
 * Holds a flag and a list of strings, false and empty by default.
 */
package com.syledor.app_base.http.bean.home

data class GoodsBlackWhiteRemindBean(
    var flag: Boolean = false,
    var value: ArrayList<String> = arrayListOf()
)
