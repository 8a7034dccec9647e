/*
 * Describes the goods row inside RefundDetailsBean: product, site and seller texts,
 * ConditionStateBean tags imported from order_detail, yen and RMB unit prices, amount and itemId.
 */
package com.syledor.app_base.http.bean.me.refund

import com.syledor.app_base.http.bean.me.order_detail.ConditionStateBean

/**
 * Every property except tag is a String, including amount, and tag is a non-null list.
 */
data class GoodsDetailBean(
    var productId: String = "",
    var site: String = "",
    var siteLogo: String = "",
    var seller_name: String = "",
    var product_name: String = "",
    var product_img: String = "",
    var tag: ArrayList<ConditionStateBean> = arrayListOf(),
    var unitPriceJpy: String = "",
    var unitPriceRmb: String = "",
    var amount: String = "",
    var itemId: String = ""
)
