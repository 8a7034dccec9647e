/*
 * Mutable data holder; name and brandType default empty, luxuryGoodsStatus false.
 */
package com.syledor.app_base.http.bean.home

data class ItemInfoBean(
    var name: String = "",
    var luxuryGoodsStatus: Boolean = false,
    var brandType: String = "",
)
