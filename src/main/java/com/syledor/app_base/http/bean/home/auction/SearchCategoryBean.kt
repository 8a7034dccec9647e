/*
 * Describes a category with its site identifiers and a mutable selection flag.
 */
package com.syledor.app_base.http.bean.home.auction

data class SearchCategoryBean(
    var id: String = "",
    var key: String = "",
    var name: String = "",
    var trans: String = "",
    var site_id: String = "",
    var site_category_id: String = "",
    var isSelected: Boolean = false
);
