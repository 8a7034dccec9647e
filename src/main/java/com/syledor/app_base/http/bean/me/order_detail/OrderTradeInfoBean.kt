/*
 * Holds a title, a remind title and a non-null list of text lines.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class OrderTradeInfoBean(
    var title: String = "",
    var remindTitle: String = "",
    var data: ArrayList<String> = arrayListOf()
)
