/*
 * Holds a rapid order's site, seller, good, condition list, yen price, carrier and rapidOrder
 * texts and link.
 */
package com.syledor.app_base.http.bean.home

/**
 * Every field is a string except condition, a list made fresh and empty for each instance.
 */
data class RapidPlaceOrderBean(
    var siteLogo: String = "",
    var site: String = "",
    var sellerName: String = "",
    var image: String = "",
    var name: String = "",
    var condition: ArrayList<RapidPlaceOrderConditionBean> = arrayListOf(),
    var yenPrice: String = "",
    var carrierName: String = "",
    var carrierVal: String = "",
    var pickUpAndStore: String = "",
    var rapidOrderStatus: String = "",
    var rapidOrderDefaultSwitch: String = "",
    var rapidOrderText: String = "",
    var rapidOrderTreatyText: String = "",
    var rapidOrderShoppingLink: String = ""
)
