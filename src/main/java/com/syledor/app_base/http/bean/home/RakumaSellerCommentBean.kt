/*
 * Holds a list of GoodsCommentBean entries and a hasNext flag, false by default.
 */
package com.syledor.app_base.http.bean.home

data class RakumaSellerCommentBean(
    var list: ArrayList<GoodsCommentBean> = arrayListOf(),
    var hasNext: Boolean = false
)
