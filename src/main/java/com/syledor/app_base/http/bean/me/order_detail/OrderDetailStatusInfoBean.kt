/*
 * One status section with a sign, a title, a right-side title and value, and
 * OrderGoodFrontendLogBean entries, all empty by default.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class OrderDetailStatusInfoBean(
        var sign: String = "",
        var title: String = "",
        var rightTitle: String = "",
        var rightTitleValue: String = "",
        var data: ArrayList<OrderGoodFrontendLogBean> = arrayListOf()
)
