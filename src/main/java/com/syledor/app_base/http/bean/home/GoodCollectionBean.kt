/*
 * Holds one page of GoodCollectionDetailBean items with current_page, last_page and total, which
 * all default to zero.
 */
package com.syledor.app_base.http.bean.home

data class GoodCollectionBean(
    var current_page: Int = 0,
    var last_page: Int = 0,
    var data: MutableList<GoodCollectionDetailBean> = mutableListOf(),
    var total: Int = 0
)
