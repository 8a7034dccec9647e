/*
 * One titled info section with a sign, a remind title and OrderFeeInfoBean entries.
 */
package com.syledor.app_base.http.bean.me.order_detail

data class OrderDetailInfoBean(
        var sign: String = "",
        var title: String = "",
        var remindTitle: String = "",
        var data: ArrayList<OrderFeeInfoBean> = arrayListOf()
)
