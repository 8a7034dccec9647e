/*
 * Bundles ids with a LadingBuyOrderPriceBodyBean in body and a LadingBuyOrderPriceDescribeBean in
 * body1, either of which may be null.
 */
package com.syledor.app_base.http.bean.me.lading_buy

data class LadingBuyOrderPriceInfoBean(
    var ids: ArrayList<String> = arrayListOf(),
    var body: LadingBuyOrderPriceBodyBean? = null,
    var body1: LadingBuyOrderPriceDescribeBean? = null
)
