/*
 * Holds a titled section with its remind title and a nullable list of OrderFeeInfoBean rows.
 */
package com.syledor.app_base.http.bean.me.lading_buy

import com.syledor.app_base.http.bean.me.order_detail.OrderFeeInfoBean

data class LadingBuyDetailedInfoBean(
    var title: String = "",
    var remindTitle: String = "",
    var data: ArrayList<OrderFeeInfoBean>? = null
)
