/*
 * Holds a recommendation's image, titles and is_new text, plus nullable jump data.
 */
package com.syledor.app_base.http.bean.home

data class HomeRecommendInfoBean(
    var img: String = "",
    var title: String = "",
    var subtitle: String = "",
    var is_new: String = "",
    var data: HomeRecommendInfoJumpDataBean? = null
)
