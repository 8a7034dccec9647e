/*
 * Holds a rating and title, both strings that default to empty.
 */
package com.syledor.app_base.http.bean.home

data class GoodsCommentCustomizeRakutenbooksInfoBean(
    var rating: String = "",
    var title: String = "",
)
