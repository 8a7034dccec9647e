/*
 * Data holder for one goods comment; every field has a default, so it can be built with no
 * arguments.
 */
package com.syledor.app_base.http.bean.home

data class GoodsCommentBean(
    var id: String = "",
    var content: String = "",
    var currentContent: String = "",
    var translateContent: String = "",
    var posted: String = "",
    var account: CommentAccountBean? = null,
    var customizeSiteOtherInfo: GoodsCommentCustomizeSiteOtherInfoBean? = null,
    var siteName: String = "",
)
