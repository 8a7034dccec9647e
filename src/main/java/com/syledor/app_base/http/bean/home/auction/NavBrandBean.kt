/*
 * Describes a brand through string fields, with sort_num kept as text too, plus a
 * NavBrandSearchDataBean list that starts empty.
 */
package com.syledor.app_base.http.bean.home.auction

data class NavBrandBean(
    var brand_id: String = "",
    var site_ids: String = "",
    var name: String = "",
    var keyword: String = "",
    var platform_brand_id: String = "",
    var img: String = "",
    var sort_num:String= "",
    var search_data: ArrayList<NavBrandSearchDataBean> = ArrayList()
)
