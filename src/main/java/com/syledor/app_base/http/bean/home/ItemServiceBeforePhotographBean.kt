/*
 * Holds a site list, a switch and a fee type name as strings, with the priced options in info,
 * which starts empty.
 */
package com.syledor.app_base.http.bean.home

data class ItemServiceBeforePhotographBean(
    var site: ArrayList<String> = arrayListOf(),
    var switch: String = "",
    var fee_type_name: String = "",
    var info: ArrayList<ItemServiceBeforePhotographInfoBean> = arrayListOf()
)
