/*
 * Holds one search response: a mutable list of found goods, optional product detail and request
 * data, paging flags, filter options, and keyword and recommendation strings.
 */
package com.syledor.app_base.http.bean.home

/**
 * Every field has a default, so a no-argument instance starts with an empty list, nulls and empty
 * strings.
 */
data class SearchContentBean(
    var list: MutableList<SearchGoodBean> = ArrayList(),
    var requestProductDetails: RequestProductDetailsBean? = null,
    var productDetails: GoodsDetailsBean? = null,
    var request: RequestBean? = null,
    var haxNext: Boolean = false,
    var hasNext: Boolean = false,
    var filterItems: FilterBean? = null,
    var dataType: String = "",
    var site: String = "",
    var exist_site: String = "",
    var keyword: String = "",
    var productCount: String = "",
    var pageId: String = "",
    var keywordList: ArrayList<String>? = null,
    var recommendList: ArrayList<String>? = null
)
