/*
 * Category tree node; children nests further nodes and stays null when none.
 */
package com.syledor.app_base.http.bean.me

data class CategoryBean(
    var name: String = "",
    var value: String = "",
    var children: MutableList<CategoryBean>? = null, // 自列表
    var isChoose: Boolean = false,
    var isBattery: Boolean = false
)
