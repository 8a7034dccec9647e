/*
 * Holds a list of SellerCommentBean entries with haxNext, pageId and commentCount.
 */
package com.syledor.app_base.http.bean.home

data class SellerCommentListBean(
    var list: ArrayList<SellerCommentBean> = arrayListOf(),
    var haxNext: Boolean = false,
    var pageId: String = "",
    var commentCount: String = ""
)
