/*
 * Holds one collected good with nullable up_goods and down_goods details; isChoose defaults to
 * false and, as a data class property, counts in equals and hashCode.
 */
package com.syledor.app_base.http.bean.home

data class GoodCollectionDetailBean(
    var id: String = "",
    var goods_id: String = "",
    var title: String = "",
    var img_url: String = "",
    var site_name: String = "",
    var display_site_name: String = "",
    var up_goods: CollectionGoodStateDteailBean? = null,
    var down_goods: CollectionGoodStateDteailBean? = null,
    var is_invalid: String = "",
    var isChoose: Boolean = false
)
