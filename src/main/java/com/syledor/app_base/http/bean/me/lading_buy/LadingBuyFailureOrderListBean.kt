/*
 * Wraps a nullable result list of failed orders, null by default.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyFailureOrderListBean(
    var result: ArrayList<LadingBuyFailureOrderInfoBean>? = null
)
