/*
 * Groups a named box's banners and category list, both empty by default.
 */
package com.syledor.app_base.http.bean.found

data class CategoryBoxBean(
    var name: String = "",
    var banners: ArrayList<BannerBean> = arrayListOf(),
    var category_list: ArrayList<CategoryBean> = arrayListOf()
)
