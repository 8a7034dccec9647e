/*
 * Holds one order entry as a data class whose fields are almost all strings defaulting to empty,
 * with booleans defaulting to false and the attribute and image fields to null, so every
 * constructor argument is optional.
 */
package com.syledor.app_base.http.bean.me.order

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor. equals
 * and hashCode cover every field, and all fields are var, so changing one after the object is
 * stored in a hash set or used as a map key stops it from being found.
 */
data class OrderBodyBean(
    var item_id: String = "",
    var user_id: String = "",
    var pid: String = "",
    var flag: String = "",
    var amount: String = "",
    var status: String = "",
    var unit_price: String = "",
    var create_time: String = "",
    var update_time: String = "",
    var moebuy: String = "",
    var ship_from: String = "",
    //商品图片
    var product_main_img: Any?=null,
    //商品昵称
    var product_title: String = "",
    var source_site_name: String = "",
    var source_site_logo: String = "",
    var express_list:ArrayList<ExpressBean> = ArrayList(),
    var max_length: String = "",
    var max_length_text: String = "",
    var battery_text: String = "",
    var product_attribute: ProductAttribute? = null,
    var product_type_name: String = "",
    var shelf: String = "",
    var goods_id: String = "",
    var detail_service: String = "",
    var is_service: Boolean = false,
    var isGrouping: Boolean = false,
)
