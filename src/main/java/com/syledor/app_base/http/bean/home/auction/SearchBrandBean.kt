/*
 * Describes a brand and its per-website brand entries; every field has a default, so it can be
 * built with no arguments.
 */
package com.syledor.app_base.http.bean.home.auction

data class SearchBrandBean(
        var id: String = "",
        var platform_brand_id: String = "",
        var name: String = "",
        var tag_sort: String = "",
        var website_brand_info: ArrayList<SearchWebsiteBrandInfoBean> = ArrayList(),
        var isTag: Boolean = false,
        var isSelected: Boolean = false
)
