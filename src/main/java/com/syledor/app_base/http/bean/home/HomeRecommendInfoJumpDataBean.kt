/*
 * Mutable data holder where every property has a default, so it can be built with no arguments.
 */
package com.syledor.app_base.http.bean.home

data class HomeRecommendInfoJumpDataBean(
    var jump_type: Int = -1,
    var jump_val: String = "",
    var jump_data: HomeRecommendInfoJumpDataBean? = null,
    var site_name: String = "",
    var seller_id: String = "",
    var site_type: String = "",
    var goods_id: String = "",
    var categoryId: Int = -1,//类目ID
    var categoryPageType: Int = -1,
    var categorySearchPosition: Int = -1,
    var keyword: String = "",
    var categoryName: String = "",
    var website: MutableList<String> = mutableListOf(),
)
