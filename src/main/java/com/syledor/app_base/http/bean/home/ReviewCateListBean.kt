/*
 * Links a category_review_id to a tag_id and a sort_num; the nested tag object stays null unless
 * it is set.
 */
package com.syledor.app_base.http.bean.home

data class ReviewCateListBean(
    var category_review_id: String = "",
    var tag_id: String = "",
    var sort_num: String = "",
    var tag: ReviewCateTagBean? = null
)
