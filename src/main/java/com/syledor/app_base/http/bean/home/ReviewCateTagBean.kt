/*
 * Pairs a tag_id with a name; ReviewCateListBean holds one of these in its tag field.
 */
package com.syledor.app_base.http.bean.home

data class ReviewCateTagBean(
    var tag_id: String = "",
    var name: String = ""
)
