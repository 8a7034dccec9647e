/*
 * City tree node; children nests further CityBean nodes and defaults to an empty list.
 */
package com.syledor.app_base.http.bean.me

data class CityBean(
    var area_id: Long? = null,
    var name: String = "",
    var parent_id: Long? = null,
    var zipcode: String = "",
    var group: String = "",
    var children: MutableList<CityBean> = mutableListOf() // 自列表
)
