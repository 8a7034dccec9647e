/*
 * Describes one goods row: product, site and seller texts, condition tags, unit prices in yen and
 * RMB, amount, and page, service, specs and link data.
 */
package com.syledor.app_base.http.bean.me.order_detail

/**
 * amount is a String here. tag holds ConditionStateBean from this same package, which is why no
 * import appears, and that list is non-null.
 */
data class OrderUnpaidDetailBean(
    var productId: String = "",
    var site: String = "",
    var site_name: String = "",
    var siteLogo: String = "",
    var seller_name: String = "",
    var product_name: String = "",
    var product_img: String = "",
    var tag: ArrayList<ConditionStateBean> = arrayListOf(),
    var unitPriceJpy: String = "",
    var unitPriceRmb: String = "",
    var amount: String = "",
    var itemId: String = "",
    var page_type: String = "",
    var service: String = "",
    var specs: String = "",
    var product_link: String = ""
)
