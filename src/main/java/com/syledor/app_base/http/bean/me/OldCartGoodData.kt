package com.syledor.app_base.http.bean.me

/**
 * The fields are mutable and feed equals and hashCode, so editing one changes equality.
 */
data class OldCartGoodData(
    //购物车ID
    var cart_item_id: String = "",
    //商品链接
    var link: String = "",
    //商品ID
    var id: String = "",
    //商品URL
    var url: String = "",
    //商品标题
    var title: String = "",
    //商品更新时间
    var update_time: String = ""
)
